// Stand-in for Google Play services measurement's initialization parameters (zzdw; not a served
// library): what the app passes when it starts measurement.
package com.google.android.gms.internal.measurement

import android.os.Bundle

class zzdw {
    /** When measurement was first opened. */
    @JvmField var zzb: Long = 0L
    /** Whether data collection is on. */
    @JvmField var zzc: Boolean = false
    /** The app version. */
    @JvmField var zzd: String? = null
    /** The Google app id. */
    @JvmField var zze: String? = null
    /** The app id. */
    @JvmField var zzf: String? = null
    /** Extra settings. */
    @JvmField var zzg: Bundle? = null
    /** The app instance id. */
    @JvmField var zzh: String? = null
}
