/*
 * Reads one channel of a packed color by rebuilding a Compose Color from its bits, so each call
 * decodes the whole value.
 */
package app.graphics

import androidx.compose.ui.graphics.Color

/** The channels of a color packed as Compose packs a Color (its ULong value, as a Long). */
object ColorValue {
    fun red(color: Long): Float = Color(color.toULong()).red

    fun green(color: Long): Float = Color(color.toULong()).green

    fun blue(color: Long): Float = Color(color.toULong()).blue

    fun alpha(color: Long): Float = Color(color.toULong()).alpha
}
