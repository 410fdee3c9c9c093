/*
 * Turns a positional graphicsLayer call into the named-argument form. Each property takes the
 * caller's value unless its bit in the defaults mask is set, in which case it takes
 * graphicsLayer's own default.
 */
package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

/** Compose's graphics layer modifier (GraphicsLayerModifierKt) under its shrunk name. */
object a_2 {
    /**
     * graphicsLayer(scaleX, scaleY, alpha, translationX, translationY, shadowElevation, rotationZ,
     * shape, clip), bit i of [defaults] leaving graphicsLayer's parameter i at its default (0 scaleX,
     * 1 scaleY, 2 alpha, 3 translationX, 4 translationY, 5 shadowElevation, 8 rotationZ, 11 shape,
     * 12 clip); the other layer properties stay at their defaults.
     */
    @JvmStatic
    fun b(
        modifier: Modifier,
        scaleX: Float,
        scaleY: Float,
        alpha: Float,
        translationX: Float,
        translationY: Float,
        shadowElevation: Float,
        rotationZ: Float,
        shape: Shape?,
        clip: Boolean,
        defaults: Int,
    ): Modifier {
        // True when bit index is clear. For example, defaults 0b100 marks only alpha as defaulted,
        // so alpha becomes 1 while scaleX and scaleY keep the given values.
        fun given(index: Int) = defaults and (1 shl index) == 0
        // A shape that is given but null still falls back to RectangleShape, so the layer always
        // gets a non-null shape.
        return modifier.graphicsLayer(
            scaleX = if (given(0)) scaleX else 1f,
            scaleY = if (given(1)) scaleY else 1f,
            alpha = if (given(2)) alpha else 1f,
            translationX = if (given(3)) translationX else 0f,
            translationY = if (given(4)) translationY else 0f,
            shadowElevation = if (given(5)) shadowElevation else 0f,
            rotationZ = if (given(8)) rotationZ else 0f,
            shape = if (given(11)) shape ?: RectangleShape else RectangleShape,
            clip = if (given(12)) clip else false,
        )
    }
}
