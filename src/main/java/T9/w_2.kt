package T9

/** Kotlin's string functions (StringsKt) under their shrunk name. */
object w_2 {
    /** [text] repeated [count] times (repeat). */
    @JvmStatic
    fun C0(count: Int, text: CharSequence): String = text.repeat(count)
}
