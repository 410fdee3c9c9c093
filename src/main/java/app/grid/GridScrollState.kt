package app.grid

import androidx.compose.foundation.lazy.grid.LazyGridState

/** The index of the first visible item. */
val LazyGridState.scrollPosition: Int
    get() = firstVisibleItemIndex
