// Stand-in for a Google Play services measurement flag (zzov; not a served library): off.
package com.google.android.gms.internal.measurement

object zzov {
    @JvmStatic
    fun zzc(): Boolean = false
}
