/*
 * Collects this flow, passing received values to onReceive through a CollectorAdapter.
 */
package app.coroutines

import app.focus.CollectorAdapter
import kotlinx.coroutines.flow.Flow

suspend fun Flow<*>.collectFlow(
    onReceive: (Any?) -> Unit,
) {
    this.collect(CollectorAdapter(onReceive, 3))
}
