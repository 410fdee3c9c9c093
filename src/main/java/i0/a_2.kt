package i0

import W.compiledComposable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

/** Compose UI's composed-modifier functions (ComposedModifierKt) under their shrunk name. */
object a_2 {
    /** The modifier with its composed parts resolved in [composer] (materialize). */
    @JvmStatic
    fun d(composer: Composer, modifier: Modifier): Modifier = ComposedModifiers.materialize(composer, modifier)

    /** modifier.composed(factory): [factory] is the compiled `@Composable Modifier.() -> Modifier`. */
    @JvmStatic
    fun b(modifier: Modifier, factory: Function3<Modifier, Composer, Int, Modifier>): Modifier =
        modifier.composed(factory = compiledComposable<@Composable Modifier.() -> Modifier>(factory))
}

/** materialize for a modifier compiled code holds as nullable; null is the empty modifier. */
fun a_2.d(composer: Composer, modifier: Modifier?): Modifier = a_2.d(composer, modifier ?: Modifier)
