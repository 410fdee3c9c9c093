// Stand-in for a Google Play services measurement flag (zzns; not a served library): off.
package com.google.android.gms.internal.measurement

object zzns {
    @JvmStatic
    fun zza(): Boolean = false
}
