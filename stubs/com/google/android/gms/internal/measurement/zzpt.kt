// Stand-in for a Google Play services measurement flag (zzpt; not a served library): off.
package com.google.android.gms.internal.measurement

object zzpt {
    @JvmStatic
    fun zzb(): Boolean = false
}
