package app.prefetch

import androidx.compose.ui.unit.Constraints

/** Defaults of nested prefetching. */
object PrefetchDefaults {
    /** Nested items are prefetched with zero constraints: composed, not yet measured to a size. */
    val constraints: Constraints = Constraints.fixed(0, 0)
}
