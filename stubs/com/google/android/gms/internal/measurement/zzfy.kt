// Stand-in for Google Play services measurement's protocol messages (zzfy; not a served library).
package com.google.android.gms.internal.measurement

class zzfy {
    /** One event message. */
    class zzj
}
