package ui

import N0.e
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Sets the Unit-valued semantics key androidx.compose.ui.semantics.SemanticsProperties.e on each receiver.
 */
val ReducerLambda: (SemanticsPropertyReceiver) -> Unit = {
    it[androidx.compose.ui.semantics.SemanticsProperties.e] = Unit
}
