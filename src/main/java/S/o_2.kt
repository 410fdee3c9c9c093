package S

/** Material 3's ButtonColors under its shrunk name. */
typealias o_2 = androidx.compose.material3.ButtonColors
