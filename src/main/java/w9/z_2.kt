package w9

/** Kotlin's map functions (MapsKt__MapsKt) under their shrunk name. */
object z_2 {
    /** getValue(key): the value of [key] in [map]; NoSuchElementException when it has none. */
    @JvmStatic
    fun <K, V> V(key: K, map: Map<K, V>): V = map.getValue(key)
}
