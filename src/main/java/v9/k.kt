package v9

/** Kotlin's Pair under its shrunk name. */
typealias k = Pair<Any?, Any?>

/** first. */
val Pair<*, *>.a: Any?
    get() = first

/** second. */
val Pair<*, *>.b: Any?
    get() = second
