package i0

import androidx.compose.ui.Modifier

/** Compose's Modifier under its shrunk name. */
typealias o_2 = Modifier

/** then: this modifier followed by [other]. */
fun Modifier.j(other: Modifier): Modifier = then(other)
