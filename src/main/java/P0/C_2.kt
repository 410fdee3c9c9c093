package P0

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration

/** textDecoration. */
val SpanStyle.m: TextDecoration?
    get() = textDecoration

/** merge: [other]'s set attributes over this style's. */
fun SpanStyle.d(other: SpanStyle?): SpanStyle = merge(other)
