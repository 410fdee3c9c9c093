package e

/** androidx.activity's OnBackPressedDispatcher. */
typealias A_2 = androidx.activity.OnBackPressedDispatcher
