package S9

/** Kotlin's sequence builders (SequencesKt) under their shrunk name. */
object m_2 {
    /** generateSequence(seed, nextFunction): seed, then each next value until one is null. */
    @JvmStatic
    fun <T : Any> X(nextFunction: (T) -> T?, seed: T?): Sequence<T> = generateSequence(seed, nextFunction)
}
