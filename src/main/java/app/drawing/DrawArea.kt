package app.drawing

/** Compose's DrawScope. */
typealias DrawArea = androidx.compose.ui.graphics.drawscope.DrawScope
