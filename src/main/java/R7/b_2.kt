package R7

/** Firebase Remote Config under its shrunk name. */
typealias b_2 = com.google.firebase.remoteconfig.FirebaseRemoteConfig
