/*
 * Each class stores the exact values of one EncoderBase button call and calls that composable
 * again with them when the runtime invokes it with a Composer. The runtime's Int argument is
 * always ignored, and the saved changed flags are passed with bit 0 set. Where a defaults mask is
 * stored, it is passed back untouched beside them.
 */
package buttons

import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import app.auth.ui.EncoderBase
import org.jetbrains.compose.resources.DrawableResource

/*
 * The restart blocks of the button composables of EncoderBase: each recomposes its composable with
 * the arguments it last ran with.
 */

/**
 * EmbeddedView's restart block: TwoArgDispatcher's kind 0, which recomposes EncoderBase.EmbeddedView
 * with [onChange] and [modifier] ([changed] is kept but unused there).
 */
@Suppress("UNCHECKED_CAST")
fun EmbeddedViewRestart(onChange: (Any?) -> Any?, changed: Int, kind: Int, modifier: Modifier): (Composer, Int) -> Unit =
    app.ui.components.TwoArgDispatcher(onChange, changed, kind, modifier) as (Composer, Int) -> Unit

/**
 * Restart for IconActionButton; kind is stored but never passed on.
 */
class IconActionButtonRestart(
    private val changed: Int,
    private val onClick: () -> Any?,
    private val modifier: Modifier,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * Only onClick and modifier reach IconActionButton, plus changed with bit 0 set.
     */
    override fun invoke(composer: Composer, ignored: Int) {
        EncoderBase.IconActionButton(onClick, modifier, composer, changed or 1)
    }
}

/**
 * Restart for IconTextButton; icon may be null, and both colors travel as packed Long values.
 */
class IconTextButtonRestart(
    private val text: String,
    private val icon: DrawableResource?,
    private val iconTint: Long,
    private val containerColor: Long,
    private val enabled: Boolean,
    private val onClick: () -> Any?,
    private val modifier: Modifier,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    /**
     * defaults is passed back exactly as stored, next to changed with bit 0 set.
     */
    override fun invoke(composer: Composer, ignored: Int) {
        EncoderBase.IconTextButton(text, icon, iconTint, containerColor, enabled, onClick, modifier, composer, changed or 1, defaults)
    }
}

/**
 * Restart for OutlinedActionButton; colors may be null.
 */
class OutlinedButtonRestart(
    private val text: String,
    private val onClick: () -> Any?,
    private val colors: ButtonColors?,
    private val modifier: Modifier,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        EncoderBase.OutlinedActionButton(text, onClick, colors, modifier, composer, changed or 1, defaults)
    }
}

/**
 * Restart for PressableButton, holding the shape, the two colors as Long values and the press
 * depth.
 */
class PressableButtonRestart(
    private val onClick: () -> Any?,
    private val modifier: Modifier,
    private val shape: Shape,
    private val color: Long,
    private val shadowColor: Long,
    private val pressDepth: Float,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        EncoderBase.PressableButton(onClick, modifier, shape, color, shadowColor, pressDepth, composer, changed or 1)
    }
}

/**
 * Restart for PrimaryButton; unlike most restarts here, its modifier is nullable.
 */
class PrimaryButtonRestart(
    private val text: String,
    private val onClick: () -> Any?,
    private val modifier: Modifier?,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        EncoderBase.PrimaryButton(text, onClick, modifier, composer, changed or 1, defaults)
    }
}

/**
 * Restart for SecondaryButton; kind is held, but the repeated call does not receive it.
 */
class SecondaryButtonRestart(
    private val text: String,
    private val onClick: () -> Any?,
    private val modifier: Modifier,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        EncoderBase.SecondaryButton(text, onClick, modifier, composer, changed or 1)
    }
}

/**
 * Restart for SignInButtonView, whose four Boolean options are passed back in constructor order.
 */
class SignInButtonRestart(
    private val text: String,
    private val onClick: () -> Any?,
    private val modifier: Modifier,
    private val styled: Boolean,
    private val secondaryOption: Boolean,
    private val useConfigStyle: Boolean,
    private val primaryOption: Boolean,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    /**
     * The argument order must match SignInButtonView's: swapping two of the Booleans would still
     * compile but change the button.
     */
    override fun invoke(composer: Composer, ignored: Int) {
        EncoderBase.SignInButtonView(text, onClick, modifier, styled, secondaryOption, useConfigStyle, primaryOption, composer, changed or 1, defaults)
    }
}
