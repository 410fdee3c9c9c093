package a1

import androidx.compose.ui.text.style.TextDecoration

/** Compose's TextDecoration (a mask of underline and line-through) under its shrunk name. */
typealias j_2 = TextDecoration

/** mask. */
val TextDecoration.a: Int
    get() = mask
