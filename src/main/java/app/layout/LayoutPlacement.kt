package app.layout

/** Compose's Placeable.PlacementScope, in which a layout places its children. */
typealias LayoutPlacement = androidx.compose.ui.layout.Placeable.PlacementScope
