package W

/** Compose's State under the name the navigation host's compiled parts use. */
typealias State<T> = androidx.compose.runtime.State<T>

