package v9

/** isInitialized(). */
fun Lazy<*>.a(): Boolean = isInitialized()

/** The value, computed on the first read (Lazy.getValue, as compiled code calls the getter). */
fun <T> Lazy<T>.getValue(): T = value
