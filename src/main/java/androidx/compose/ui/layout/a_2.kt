package androidx.compose.ui.layout

import androidx.compose.ui.Modifier

/** Compose's size-change modifier (OnRemeasuredModifierKt) under its shrunk name. */
object a_2 {
    /** onSizeChanged(onSizeChanged): called with the measured size whenever it changes. */
    @JvmStatic
    fun d(modifier: Modifier, onSizeChanged: Function1<Any?, Any?>): Modifier = modifier.onSizeChanged { onSizeChanged(it) }
}
