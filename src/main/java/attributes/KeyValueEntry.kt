package attributes

/**
 * A map entry of a key and a value (Ktor's Entry, private to its case-insensitive map, is the same
 * mutable entry).
 */
typealias KeyValueEntry<K, V> = java.util.AbstractMap.SimpleEntry<K, V>
