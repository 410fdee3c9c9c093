package S

/** Material 3's ColorScheme under its shrunk name. */
typealias B_2 = androidx.compose.material3.ColorScheme
