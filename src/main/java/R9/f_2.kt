package R9

/** Kotlin's KFunction, a function reference, under its shrunk name. */
typealias f_2 = kotlin.reflect.KFunction<*>
