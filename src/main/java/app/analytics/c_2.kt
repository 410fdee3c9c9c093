/*
 * Gathers unrelated helpers from several libraries behind one object name, as one static method
 * plus extension functions. The logo helper follows the pattern of the other compiled composables.
 * Its arguments go into a small holder class, and a stored composable lambda draws with them.
 */
package app.analytics

import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerType
import W.compiledComposable
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import io.ktor.utils.io.charsets.decode
import java.nio.charset.CharsetDecoder
import kotlinx.io.Source
import org.jetbrains.compose.resources.painterResource
import app.generated.resources.Res
import app.generated.resources.ic_vybs

/**
 * Helpers of several libraries under the one shrunk name they were merged into.
 */
object c_2 {
    /** True when every pointer of [event] is a mouse (Compose's internal isPrecisePointer). */
    @JvmStatic
    fun w(event: PointerEvent): Boolean = event.changes.all { it.type == PointerType.Mouse }
}

/** The rest of [source] decoded with [decoder] (Ktor's CharsetDecoder.decode). */
fun c_2.q(decoder: CharsetDecoder, source: Source): String = decoder.decode(source)

/** [template] with each %s replaced by the next of [args] (a lenient String.format). */
fun c_2.x(template: String, vararg args: Any?): String = String.format(template, *args)

/** Checks that [start]..[end] is a range of a sequence of [size] elements. */
fun c_2.k(start: Int, end: Int, size: Int) {
    // Bounds are checked first, so an out-of-range index is reported even when start > end. For
    // example, (2, 5, 4) throws IndexOutOfBoundsException.
    if (start < 0 || end > size) throw IndexOutOfBoundsException("startIndex: $start, endIndex: $end, size: $size")
    // Reached only with start and end inside 0..size. (3, 1, 4) throws IllegalArgumentException,
    // while an empty range such as (2, 2, 4) passes.
    if (start > end) throw IllegalArgumentException("startIndex: $start > endIndex: $end")
}

/**
 * The app's logo, called with the caller's composer; bit 1 of [defaults] leaves
 * [contentDescription] null.
 */
@Suppress("UNUSED_PARAMETER")
fun c_2.e(changed: Int, defaults: Int, contentDescription: String?, composer: Composer, modifier: Modifier) =
    compiledComposable<(LogoArgs, Composer, Int) -> Unit>(logoOf)(
        LogoArgs(modifier, if (defaults and 2 != 0) null else contentDescription), composer, 0,
    )

private class LogoArgs(val modifier: Modifier, val contentDescription: String?)

/**
 * Built once and reused by every call to e.
 */
private val logoOf: @Composable (LogoArgs) -> Unit = { a ->
    Image(painterResource(Res.drawable.ic_vybs), a.contentDescription, a.modifier)
}
