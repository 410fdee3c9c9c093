package e

/** androidx.activity's ComponentActivity. */
typealias l_2 = androidx.activity.ComponentActivity
