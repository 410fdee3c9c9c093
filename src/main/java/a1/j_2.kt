package a1

import androidx.compose.ui.text.style.TextDecoration

/** mask. */
val TextDecoration.a: Int
    get() = mask
