/*
 * Builds and reads the scope a SubcomposeAsyncImage's content receives. The y_2 function shares
 * the type alias's name. It creates coil's implementation of the scope through a constructor found
 * once by reflection, because that class is not public, and fills fixed defaults for the fields
 * callers do not pass. The b, c and d getters read the painter, alignment and content scale back
 * out, as C_2 does.
 */
package W3

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImageScope

/** Coil's SubcomposeAsyncImageScope (what a SubcomposeAsyncImage's content receives) under its shrunk name. */
typealias y_2 = SubcomposeAsyncImageScope

/**
 * The scope of a SubcomposeAsyncImage's content in [parent] (coil's RealSubcomposeAsyncImageScope,
 * private to its file, so built by reflection), with no content description, full alpha, no colour
 * filter, clipped to bounds.
 */
fun y_2(parent: BoxScope, painter: AsyncImagePainter, alignment: Alignment, contentScale: ContentScale): SubcomposeAsyncImageScope =
    realScope.newInstance(parent, painter, null, alignment, contentScale, 1f, null, true) as SubcomposeAsyncImageScope

/**
 * The constructor is resolved once, when this file's top-level values first initialise. Its
 * parameter types must match exactly and in order, with Float and Boolean as primitives, or
 * getDeclaredConstructor throws NoSuchMethodException. isAccessible lets newInstance call it
 * despite its visibility, and y_2 passes its arguments in this same order.
 */
private val realScope = Class.forName("coil3.compose.RealSubcomposeAsyncImageScope").getDeclaredConstructor(
    BoxScope::class.java, AsyncImagePainter::class.java, String::class.java, Alignment::class.java, ContentScale::class.java,
    Float::class.javaPrimitiveType, ColorFilter::class.java, Boolean::class.javaPrimitiveType,
).apply { isAccessible = true }

/** painter, the AsyncImagePainter a SubcomposeAsyncImage hands its content. */
val SubcomposeAsyncImageScope.b: AsyncImagePainter
    get() = painter as AsyncImagePainter

/** alignment. */
val SubcomposeAsyncImageScope.c: Alignment
    get() = alignment

/** contentScale. */
val SubcomposeAsyncImageScope.d: ContentScale
    get() = contentScale
