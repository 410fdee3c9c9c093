package K9

/** Kotlin's Function0 (kotlin.jvm.functions) under its shrunk name. */
typealias a_2 = Function0<Any?>
