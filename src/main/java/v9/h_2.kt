package v9

/** Kotlin's Lazy under its shrunk name. */
typealias h_2 = Lazy<Any?>

/** isInitialized(). */
fun Lazy<*>.a(): Boolean = isInitialized()

/** The value, computed on the first read (Lazy.getValue, as compiled code calls the getter). */
fun <T> Lazy<T>.getValue(): T = value
