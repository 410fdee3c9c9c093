package androidx.credentials.playservices.controllers.BeginSignIn

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** Compose's gradient brushes (Brush.Companion) under their shrunk name. */
object a_2 {
    /** Brush.verticalGradient(colors): top to bottom. */
    @JvmStatic
    fun D(colors: List<Color>): Brush = Brush.verticalGradient(colors)

    /** Brush.horizontalGradient(colors): start to end. */
    @JvmStatic
    fun q(colors: List<Color>): Brush = Brush.horizontalGradient(colors)
}
