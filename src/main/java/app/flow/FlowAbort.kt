package app.flow

import kotlinx.coroutines.flow.internal.AbortFlowException

/**
 * kotlinx.coroutines' AbortFlowException: ends a collection early from inside the collector that
 * [owner][AbortFlowException.owner] names, as first() does.
 */
internal typealias FlowAbort = AbortFlowException
