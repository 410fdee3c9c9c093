package ui

import N0.e
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Sets the Unit-valued semantics key N0.t_2.e on each receiver.
 */
val ReducerLambda: (SemanticsPropertyReceiver) -> Unit = {
    it[N0.t_2.e] = Unit
}
