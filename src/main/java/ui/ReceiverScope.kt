package ui

/** Compose's SemanticsPropertyReceiver (the receiver of a semantics block). */
typealias ReceiverScope = androidx.compose.ui.semantics.SemanticsPropertyReceiver
