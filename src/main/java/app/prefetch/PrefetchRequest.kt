package app.prefetch

import androidx.compose.ui.unit.Constraints

/**
 * A request to compose and measure item [index] ahead of time with [constraints], through
 * [handleProvider], timed by [metrics] (Compose's nested prefetch request, internal there).
 */
class PrefetchRequest(val handleProvider: Any, val index: Int, val constraints: Constraints, val metrics: Any?)
