package v9

/** Kotlin's LazyThreadSafetyMode under its shrunk name. */
typealias i = LazyThreadSafetyMode
