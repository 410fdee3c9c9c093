package app.grid

import androidx.compose.foundation.lazy.grid.LazyGridState

/** Compose's LazyGridState, the scroll state of a lazy grid. */
typealias GridScrollState = LazyGridState

/** The index of the first visible item. */
val LazyGridState.scrollPosition: Int
    get() = firstVisibleItemIndex
