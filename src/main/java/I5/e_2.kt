package I5

/** How Google Play services picks between a module's local and remote versions (DynamiteModule.VersionPolicy). */
typealias e_2 = com.google.android.gms.dynamite.DynamiteModule.VersionPolicy
