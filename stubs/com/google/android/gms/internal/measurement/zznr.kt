// Stand-in for Google Play services measurement flags (zznr; not a served library): off.
package com.google.android.gms.internal.measurement

object zznr {
    @JvmStatic
    fun zzc(): Boolean = false

    @JvmStatic
    fun zzd(): Boolean = false
}
