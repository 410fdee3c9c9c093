package app.welcome

import androidx.compose.foundation.layout.PaddingValues
import u0.b_2

/**
 * Padding defaults to zero on every side when omitted.
 */
data class WelcomePage(val title: String, val image: b_2, val padding: PaddingValues = PaddingValues())
