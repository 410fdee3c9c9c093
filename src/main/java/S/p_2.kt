/*
 * Builds Material 3 button colours from packed Longs. a converts the three colours and runs
 * colorsOf under the caller's composer, because buttonColors is composable. c fetches the outlined
 * defaults for a given scheme through reflection and needs no composer at all.
 */
package S

import W.compiledComposable
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/** Material 3's ButtonDefaults under its shrunk name; colours packed into Longs. */
object p_2 {
    /**
     * buttonColors(containerColor, contentColor, disabledContainerColor), called with the caller's
     * composer; bit 2 of [defaults] leaves the disabled container colour at its default. The
     * disabled content colour is not passed and stays at its default.
     */
    @JvmStatic
    fun a(containerColor: Long, contentColor: Long, disabledContainerColor: Long, composer: Composer, defaults: Int): ButtonColors {
        // Bit 2 (value 4) of defaults replaces the disabled container colour with
        // Color.Unspecified; other bits are ignored, and defaults 0 uses all three colours.
        val colors = listOf(
            Color(containerColor.toULong()),
            Color(contentColor.toULong()),
            if (defaults and 4 != 0) Color.Unspecified else Color(disabledContainerColor.toULong()),
        )
        return compiledComposable<(List<Color>, Composer, Int) -> ButtonColors>(colorsOf)(colors, composer, 0)
    }

    /**
     * The outlined button's colours in [scheme] (ButtonDefaults' defaultOutlinedButtonColors,
     * internal there: what outlinedButtonColors() gives).
     */
    @JvmStatic
    fun c(scheme: ColorScheme): ButtonColors =
        ButtonDefaults::class.java.getMethod("getDefaultOutlinedButtonColors\$material3", ColorScheme::class.java)
            .invoke(ButtonDefaults, scheme) as ButtonColors

    /**
     * The list is destructured by position, so the order here must match the order a builds:
     * container, content, disabled container.
     */
    private val colorsOf: @Composable (List<Color>) -> ButtonColors = { (container, content, disabledContainer) ->
        ButtonDefaults.buttonColors(containerColor = container, contentColor = content, disabledContainerColor = disabledContainer)
    }
}
