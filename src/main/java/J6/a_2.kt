package J6

typealias a_2 = com.google.firebase.appcheck.AppCheckProvider
