package I5

import android.content.Context
import com.google.android.gms.dynamite.DynamiteModule

/** The version of [moduleId] bundled with the app. */
fun DynamiteModule.VersionPolicy.IVersions.c(context: Context, moduleId: String): Int = zzb(context, moduleId)

/** The version of [moduleId] Google Play services offers; [forceStaging] asks for its staged one. */
fun DynamiteModule.VersionPolicy.IVersions.d(context: Context, moduleId: String, forceStaging: Boolean): Int =
    zza(context, moduleId, forceStaging)
