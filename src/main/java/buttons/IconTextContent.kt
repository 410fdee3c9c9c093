/*
 * Builds a button's content: an optional icon followed by a 10 dp spacer, both drawn by the
 * companion lambda, then the text through a3_2.b. When icon is null the whole companion call is
 * skipped, so no gap appears before the text.
 */
package buttons

import S.a3_2
import W.L
import W.compiledComposable
import W.x
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource

/** A button's content: the [icon] tinted [tint] (when there is one), a gap, then [text]. */
class IconTextContent(
    private val icon: DrawableResource?,
    private val tint: Long,
    private val text: String,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, rawComposer: Any?, rawChanged: Any?): Any? {
        val composer = rawComposer as Composer
        val changed = (rawChanged as Number).toInt()
        if ((changed and 0b10001) == 0b10000 && composer.x()) {
            composer.L()
        } else {
            // A null icon leaves out both the icon and the spacer, but the text is still drawn
            // unless the composer.L() path was taken above.
            if (icon != null) {
                compiledComposable<(DrawableResource, Long, Composer, Int) -> Unit>(iconOf)(icon, tint, composer, 0)
            }
            a3_2.b(text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
        }
        return Unit
    }

    private companion object {
        /**
         * tint carries a packed color as a Long, and toULong keeps the same bits for Color's
         * constructor, so -1L arrives as 0xFFFFFFFFFFFFFFFF.
         */
        val iconOf: @Composable (DrawableResource, Long) -> Unit = { icon, tint ->
            Icon(painterResource(icon), null, tint = Color(tint.toULong()))
            Spacer(Modifier.width(10.dp))
        }
    }
}
