/*
 * Holds one welcome page's title, image and padding, which defaults to zero.
 */
package app.welcome

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.painter.Painter

data class WelcomePage(val title: String, val image: Painter, val padding: PaddingValues = PaddingValues())
