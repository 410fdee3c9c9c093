package app.handlers

import androidx.compose.foundation.lazy.LazyListScope

/** Compose's LazyListScope, the receiver of a lazy list's content. */
typealias ListScope = LazyListScope
