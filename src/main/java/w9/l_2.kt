package w9

/** Kotlin's collection functions (CollectionsKt___CollectionsKt) under their shrunk name. */
object l_2 {
    /**
     * joinToString(separator, prefix, postfix, transform = transform); bit i of [defaults] leaves
     * parameter i (0 separator, 1 prefix, 2 postfix, 5 transform) at its default.
     */
    @JvmStatic
    fun z0(
        elements: Iterable<*>,
        separator: CharSequence?,
        prefix: CharSequence?,
        postfix: CharSequence?,
        transform: ((Any?) -> CharSequence)?,
        defaults: Int,
    ): String = elements.joinToString(
        separator = if (defaults and 1 != 0) ", " else separator ?: "",
        prefix = if (defaults and 2 != 0) "" else prefix ?: "",
        postfix = if (defaults and 4 != 0) "" else postfix ?: "",
        transform = if (defaults and 32 != 0) null else transform,
    )
}

/** singleOrNull(): the only element of [list]; null when it has none or more than one. */
fun l_2.J0(list: List<*>): Any? = list.singleOrNull()
