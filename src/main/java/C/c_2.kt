/*
 * Exposes Spacer and BoxWithConstraints with an explicit composer. Both go through a stored
 * composable lambda that W.compiledComposable views as taking (arguments, Composer, Int).
 * BoxWithConstraints' four arguments are first bundled into one BoxWithConstraintsArgs so that a
 * single-parameter lambda can carry them.
 */
package C

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Compose's Spacer (SpacerKt) under its shrunk name. */
object c_2 {
    /** Spacer(modifier), called with the caller's composer. */
    @JvmStatic
    fun b(composer: Composer, modifier: Modifier) = Spacing.spacer(composer, modifier)
}

/**
 * BoxWithConstraints(modifier, contentAlignment, propagateMinConstraints, content), called with
 * the caller's composer; [content] is the compiled `@Composable BoxWithConstraintsScope.() -> Unit`.
 */
@Suppress("UNUSED_PARAMETER")
fun c_2.a(
    modifier: Modifier,
    contentAlignment: androidx.compose.ui.Alignment,
    propagateMinConstraints: Boolean,
    content: Any,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = W.compiledComposable<(BoxWithConstraintsArgs, Composer, Int) -> Unit>(boxWithConstraintsOf)(
    BoxWithConstraintsArgs(modifier, contentAlignment, propagateMinConstraints, content), composer, 0,
)

private class BoxWithConstraintsArgs(
    val modifier: Modifier,
    val contentAlignment: androidx.compose.ui.Alignment,
    val propagateMinConstraints: Boolean,
    val content: Any,
)

/**
 * Unpacks the bundle and views content as a composable scope lambda before handing it on. The
 * changed and defaults of c_2.a are not forwarded, because every argument is passed explicitly.
 */
private val boxWithConstraintsOf: @androidx.compose.runtime.Composable (BoxWithConstraintsArgs) -> Unit = { a ->
    androidx.compose.foundation.layout.BoxWithConstraints(
        a.modifier, a.contentAlignment, a.propagateMinConstraints,
        W.compiledComposable<@androidx.compose.runtime.Composable androidx.compose.foundation.layout.BoxWithConstraintsScope.() -> Unit>(a.content),
    )
}
