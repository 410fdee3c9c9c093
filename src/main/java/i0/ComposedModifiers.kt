package i0

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

/** Compose UI's composed-modifier helpers (ComposedModifierKt). */
object ComposedModifiers {
    /** The modifier with its composed parts resolved in [composer] (materialize). */
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}
