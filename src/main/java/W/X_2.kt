package W

/** Compose's MutableState under its shrunk name. */
typealias X_2<T> = androidx.compose.runtime.MutableState<T>
