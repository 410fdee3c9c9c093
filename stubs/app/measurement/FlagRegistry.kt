// Stand-in for Google Play services measurement's flag list (not a served library).
package app.measurement

import java.util.Collections

object FlagRegistry {
    /** Every [CachedFlag] whose cache a refresh fills. */
    @JvmField
    val flags: MutableList<CachedFlag> = Collections.synchronizedList(ArrayList())
}
