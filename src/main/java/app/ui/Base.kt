package app.ui

/** Compose UI's modifier node base class (Modifier.Node) under the name the app's nodes use. */
typealias Base = androidx.compose.ui.Modifier.Node
