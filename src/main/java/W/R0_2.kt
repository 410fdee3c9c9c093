package W

/** Compose's State under its shrunk name. */
typealias R0_2<T> = androidx.compose.runtime.State<T>
