package app.layout

/** Compose's Placeable, a measured child ready to be placed. */
typealias PlaceableItem = androidx.compose.ui.layout.Placeable
