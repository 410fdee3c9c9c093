/*
 * Packs several one-argument callbacks into one Function1, picked by kind, with index and state
 * fixed at construction. Kinds 0 and 1 queue prefetch requests for two consecutive positions from
 * list or grid state. Kinds 2, 3 and 5 insert, replace or bulk-insert into a mutable list at
 * index, and kind 4 places a Placeable shifted up by index. Any other kind runs a node search and
 * writes the result into a shared reference. The argument's type must match the kind, or the cast
 * throws ClassCastException.
 */
package app.handlers

import androidx.compose.foundation.lazy.grid.LazyGridState
import app.grid.scrollPosition

import app.items.ListItem

import androidx.compose.ui.layout.Placeable

import app.nodes.Node
import app.nodes.NodeSearch

import app.prefetch.PrefetchDefaults
import app.prefetch.PrefetchRequest
import app.prefetch.PrefetchScope

import app.snapshot.StateSnapshots
import app.snapshot.readObserver

import kotlin.jvm.internal.Lambda

class ScopedLambda(val index: Int, val state: Any?, val kind: Int) : Lambda<Any?>(1),
    Function1<Any?, Any?> {
    /**
     * Takes state before index and builds the same object as the primary constructor.
     */
    constructor(state: Any?, index: Int, kind: Int) : this(index, state, kind)

    override fun invoke(p0: Any?): Any? {
        when (this.kind) {
            0 -> {
                val event = (p0 as PrefetchScope)
                val user = (this.state as ListScrollState).scrollPosition
                // Enters a non-observable snapshot and restores the previous one right away
                val snapshot = StateSnapshots.current()
                val observer = snapshot?.readObserver()
                StateSnapshots.restoreNonObservable(snapshot, StateSnapshots.makeNonObservable(snapshot), observer)
                // Queues requests for index and index + 1, so index 5 gives positions 5 and 6. A
                // position is skipped when the prefetch state has no handle provider.
                for (i in 0 until 2) {
                    val i5 = this.index + i
                    val role = PrefetchDefaults.constraints
                    val extras = event.prefetchState
                    val recipients = extras.handleProvider
                    if (recipients != null) {
                        event.requests.add(PrefetchRequest(recipients, i5, role, extras.metrics))
                    }
                }
                return Unit
            }
            1 -> {
                val event = (p0 as PrefetchScope)
                val user = (this.state as LazyGridState).scrollPosition
                // Enters a non-observable snapshot and restores the previous one right away
                val snapshot = StateSnapshots.current()
                val observer = snapshot?.readObserver()
                StateSnapshots.restoreNonObservable(snapshot, StateSnapshots.makeNonObservable(snapshot), observer)
                var i = 0
                // This is the same two-position loop as kind 0, but it reads grid state.
                while (i < 2) {
                    val i6 = this.index + i
                    val role = PrefetchDefaults.constraints
                    val extras = event.prefetchState
                    val recipients = extras.handleProvider
                    if (recipients != null) {
                        event.requests.add(PrefetchRequest(recipients, i6, role, extras.metrics))
                    }
                    i++
                }
                return Unit
            }
            2 -> {
                val container = (p0 as ArrayList<Any?>)
                val student = (this.state as ListItem)
                // Inserts at index and shifts later elements right. Index must lie in 0..size, or
                // ArrayList throws IndexOutOfBoundsException.
                container.add(this.index, student)
                return Unit
            }
            3 -> {
                val container = (p0 as ArrayList<Any?>)
                val updated = this.state
                // Returns the element that was at index before the replacement. Index must lie in
                // 0 until size.
                return container.set(this.index, updated)
            }
            4 -> {
                val batch = (p0 as Placeable.PlacementScope)
                val position = (this.state as Placeable)
                // Places the content at x 0 and y -index, so index 12 moves it up 12 pixels.
                with(batch) { position.place(0, -this@ScopedLambda.index) }
                return Unit
            }
            5 -> {
                val list = (p0 as MutableList<Any?>)
                val items = (this.state as Collection<Any?>)
                // Inserts starting at index and returns true only when items was non-empty and the
                // list changed.
                return list.addAll(this.index, items)
            }
            else -> {
                val options = (p0 as Node)
                val bufferSize = this.index
                // Index is the search argument. The result, possibly null, is stored in the shared
                // ObjectRef so the caller can read it after the call, and a null result is
                // returned as false.
                val modified = NodeSearch.search(options, bufferSize)
                (this.state as kotlin.jvm.internal.Ref.ObjectRef<Boolean?>).element = modified
                return modified ?: false
            }
        }
    }
}
