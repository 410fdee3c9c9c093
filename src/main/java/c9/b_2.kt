/*
 * Wraps Ktor's encodeURLParameter and adds the byte sets and percent form used in URL encoding.
 * For example, g(32) gives %20 and g(-1) gives %FF, because the byte is masked to 0..255 and
 * padded to two hex digits.
 */
package c9

import io.ktor.http.encodeURLParameter

/** Ktor's URL codecs (CodecsKt) under their shrunk name. */
object b_2 {
    /** [value] percent-encoded for a URL parameter, a space as '+' when [spaceToPlus]. */
    @JvmStatic
    fun e(value: String, spaceToPlus: Boolean): String = value.encodeURLParameter(spaceToPlus)
}

/** The bytes of ASCII letters and digits, which URL encoding passes through (URL_ALPHABET). */
val b_2.a: Set<Byte>
    get() = URL_ALPHABET

/** The symbols URL encoding passes through: - . _ ~ (OAUTH_SYMBOLS). */
val b_2.c: Set<Byte>
    get() = OAUTH_SYMBOLS

/** [byte] percent-encoded: % and two upper-case hex digits. */
fun b_2.g(byte: Byte): String = "%" + (byte.toInt() and 0xff).toString(16).uppercase().padStart(2, '0')

/**
 * Holds 62 byte values: 26 lower-case letters, 26 upper-case letters and 10 digits.
 */
private val URL_ALPHABET: Set<Byte> = (('a'..'z') + ('A'..'Z') + ('0'..'9')).map { it.code.toByte() }.toSet()

private val OAUTH_SYMBOLS: Set<Byte> = listOf('-', '.', '_', '~').map { it.code.toByte() }.toSet()
