// Stand-in for a Google Play services measurement flag (zzqf; not a served library): off.
package com.google.android.gms.internal.measurement

object zzqf {
    @JvmStatic
    fun zza(): Boolean = false
}
