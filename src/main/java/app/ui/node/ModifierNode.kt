package app.ui.node

import androidx.compose.ui.Modifier

/** Compose UI's Modifier.Node. */
typealias ModifierNode = Modifier.Node
