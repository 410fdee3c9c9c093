/*
 * Lets composable code call UiHelper.collectEffect, passing the current composer and 0 for its
 * trailing Int argument.
 */
package ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.ui3.UiHelper
import kotlinx.coroutines.flow.Flow

/**
 * Runs [block] for each event [flow] emits while the caller is in composition
 * (UiHelper.collectEffect).
 */
@Composable
fun collectEffect(flow: Flow<*>, block: () -> Unit) {
    UiHelper.collectEffect(flow, block, currentComposer, 0)
}
