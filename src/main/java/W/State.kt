package W

/** Compose's State under the name the navigation host's compiled parts use. */
typealias State<T> = androidx.compose.runtime.State<T>

/** A yes/no state of the navigation host (whether a predictive back gesture is in progress). */
typealias StateValue = androidx.compose.runtime.State<Boolean>
