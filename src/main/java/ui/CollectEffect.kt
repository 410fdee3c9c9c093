package ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.flow.Flow

/**
 * Runs [block] for each event [flow] emits while the caller is in composition.
 */
@Composable
fun collectEffect(flow: Flow<*>, block: () -> Unit) {
    LaunchedEffect(flow) { flow.collect { block() } }
}
