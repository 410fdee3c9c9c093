// Stand-in for a Google Play services measurement flag (zzop; not a served library): off.
package com.google.android.gms.internal.measurement

object zzop {
    @JvmStatic
    fun zza(): Boolean = false
}
