/*
 * Parses colour hex strings to Int; a null input gives -1.
 */
package app.mapper

object ColorHexParser {
    @OptIn(ExperimentalStdlibApi::class)
    fun parseColorHex(hex: String?): Int {
        // Pads to eight digits with 'f', so "80ff00" parses as "ff80ff00".
        return hex?.padStart(8, 'f')?.hexToInt() ?: -1
    }
}
