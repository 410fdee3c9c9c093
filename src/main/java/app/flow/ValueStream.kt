package app.flow

import kotlinx.coroutines.flow.StateFlow

/** A screen's error state flow, as TwoArgDispatcher's kind 1 names it. */
typealias ValueStream = StateFlow<Any?>
