/*
 * Builds a Long in the bit layout Compose uses for a Color, so the result can be read back channel
 * by channel through a Compose Color.
 */
package app.graphics

import android.util.Half
import app.color.ColorSpace

/** Packs colors of this app's color spaces the way Compose packs a Color. */
object ColorUtils {
    /**
     * The color [red], [green], [blue], [alpha] in [colorSpace]: sRGB (id 0) as 8-bit ARGB in the
     * high 32 bits, any other space as three half floats, a 10-bit alpha and the space's id.
     */
    fun pack(red: Float, green: Float, blue: Float, alpha: Float, colorSpace: ColorSpace): Long {
        val a = alpha.coerceIn(0.0f, 1.0f)
        if (colorSpace.id == 0) {
            val argb = ((a * 255.0f + 0.5f).toInt() shl 24) or
                ((red * 255.0f + 0.5f).toInt() shl 16) or
                ((green * 255.0f + 0.5f).toInt() shl 8) or
                (blue * 255.0f + 0.5f).toInt()
            // Masking drops the sign extension that an alpha byte of 128 or more would bring, so
            // the low 32 bits stay zero.
            return (argb.toLong() and 0xffffffffL) shl 32
        }
        val r = Half.toHalf(red).toLong() and 0xffffL
        val g = Half.toHalf(green).toLong() and 0xffffL
        val b = Half.toHalf(blue).toLong() and 0xffffL
        // Alpha is rounded to nearest: for example, 0.5 becomes 0.5*1023+0.5 = 512.
        val a10 = (a * 1023.0f + 0.5f).toInt().toLong() and 0x3ffL
        return (r shl 48) or (g shl 32) or (b shl 16) or (a10 shl 6) or (colorSpace.id.toLong() and 0x3fL)
    }
}
