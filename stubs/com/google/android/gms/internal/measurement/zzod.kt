// Stand-in for a Google Play services measurement flag (zzod; not a served library): off.
package com.google.android.gms.internal.measurement

object zzod {
    @JvmStatic
    fun zzb(): Boolean = false
}
