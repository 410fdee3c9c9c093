// Stand-in for Google Play services measurement flags (zzpn; not a served library): off.
package com.google.android.gms.internal.measurement

object zzpn {
    @JvmStatic
    fun zzf(): Boolean = false

    @JvmStatic
    fun zzh(): Boolean = false
}
