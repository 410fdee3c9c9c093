package typeinfo

/** Ktor's TypeInfo (a KClass with its KType). */
typealias TypeInfo = io.ktor.util.reflect.TypeInfo
