// Stand-in for Google Play services measurement's numeric settings (zzng; not a served library):
// all 0.
package com.google.android.gms.internal.measurement

object zzng {
    @JvmStatic
    fun zzb(): Long = 0L

    @JvmStatic
    fun zzk(): Long = 0L

    @JvmStatic
    fun zzad(): Long = 0L

    @JvmStatic
    fun zzbb(): Long = 0L
}
