// Stand-in for a Google Play services measurement flag (zznm; not a served library): off.
package com.google.android.gms.internal.measurement

object zznm {
    @JvmStatic
    fun zzb(): Boolean = false
}
