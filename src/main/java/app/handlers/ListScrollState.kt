package app.handlers

import androidx.compose.foundation.lazy.LazyListState

/** Compose's LazyListState, the scroll state of a lazy list. */
typealias ListScrollState = LazyListState

/** The index of the first visible item. */
val LazyListState.scrollPosition: Int
    get() = firstVisibleItemIndex
