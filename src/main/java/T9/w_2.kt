package T9

/** Kotlin's string functions (StringsKt) under their shrunk name. */
object w_2 {
    /** [text] repeated [count] times (repeat). */
    @JvmStatic
    fun C0(count: Int, text: CharSequence): String = text.repeat(count)
}

/** Whether [text] starts with [prefix] (startsWith). */
fun w_2.G0(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)
