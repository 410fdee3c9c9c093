/*
 * Gives plain functions animateValueAsState. c resolves the visibility-threshold bit, bundles the
 * arguments into AnimationArgs and runs the composable lambda animateOf with the caller's
 * composer, then returns the State that lambda yields. b is the spring spec for Int animations,
 * with a visibility threshold of 1.
 */
package w

import W.compiledComposable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.animateValueAsState
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

/** Compose's animate*AsState functions (AnimateAsStateKt) under their shrunk name. */
object h_2 {
    /** The default spring of an Int animation (animateIntAsState's), settling within 1. */
    @JvmField
    val b: AnimationSpec<Int> = spring(visibilityThreshold = 1)

    /**
     * animateValueAsState(targetValue, typeConverter, animationSpec, visibilityThreshold, label),
     * called with the caller's composer; bit 3 of [defaults] leaves the visibility threshold unset.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> c(
        targetValue: T,
        typeConverter: TwoWayConverter<T, *>,
        animationSpec: AnimationSpec<T>,
        visibilityThreshold: T?,
        label: String,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ): State<T> {
        // When bit 3 (value 8) is set, the threshold is null whatever was passed; for example,
        // defaults 8 with a threshold of 5 gives null.
        val args = AnimationArgs(targetValue, typeConverter, animationSpec, if (defaults and 8 != 0) null else visibilityThreshold, label)
        // T is only carried through: animateOf works on Any?, and the cast of the function type
        // lets c return State<T>.
        return compiledComposable<(AnimationArgs<T>, Composer, Int) -> State<T>>(animateOf)(args, composer, 0)
    }

    private class AnimationArgs<T>(
        val targetValue: T,
        val typeConverter: TwoWayConverter<T, *>,
        val animationSpec: AnimationSpec<T>,
        val visibilityThreshold: T?,
        val label: String,
    )

    /**
     * The converter's vector type is unknown here, so it is cast to AnimationVector to match
     * animateValueAsState's signature; the values themselves pass through untouched.
     */
    @Suppress("UNCHECKED_CAST")
    private val animateOf: @Composable (AnimationArgs<Any?>) -> State<Any?> = { a ->
        animateValueAsState(
            a.targetValue,
            a.typeConverter as TwoWayConverter<Any?, androidx.compose.animation.core.AnimationVector>,
            a.animationSpec,
            a.visibilityThreshold,
            a.label,
        )
    }
}
