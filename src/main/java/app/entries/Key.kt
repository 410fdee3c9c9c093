package app.entries

/**
 * The key type of [app.collections.ArrayMap] (the K of androidx.collection's SimpleArrayMap it
 * copies): any object, compared by equals and hashCode.
 */
typealias Key = Any
