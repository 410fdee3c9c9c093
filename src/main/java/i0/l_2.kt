package i0

import androidx.compose.ui.Modifier

/** Compose's Modifier companion, the empty modifier, under its shrunk name. */
typealias l_2 = Modifier.Companion

/** The empty modifier (the companion's instance). */
val Modifier.Companion.b: Modifier.Companion
    get() = this
