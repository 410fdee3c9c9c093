package app.charsets

import java.nio.charset.Charset

/** Ktor's charset names (io.ktor.utils.io.charsets.name). */
object CharsetNames {
    fun nameOf(charset: Charset): String = charset.name()
}
