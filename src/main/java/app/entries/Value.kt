package app.entries

/**
 * The value type of [app.collections.ArrayMap] (the V of androidx.collection's SimpleArrayMap it
 * copies): any object.
 */
typealias Value = Any
