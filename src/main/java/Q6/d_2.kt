package Q6

typealias d_2 = com.google.firebase.appcheck.playintegrity.internal.PlayIntegrityAppCheckProvider
