package K9

/** Kotlin's Function1 (kotlin.jvm.functions) under its shrunk name. */
typealias c_2 = Function1<Any?, Any?>
