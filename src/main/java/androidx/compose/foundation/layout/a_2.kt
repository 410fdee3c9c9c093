package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

/**
 * Compose's layout modifiers (AspectRatioKt, IntrinsicKt, OffsetKt, PaddingKt) under their shrunk
 * name, as compiled callers call them: sizes in dp, and a defaults mask whose bit i leaves size
 * parameter i at its default.
 */
object a_2 {
    /** aspectRatio(ratio). */
    @JvmStatic
    fun d(modifier: Modifier, ratio: Float): Modifier = modifier.aspectRatio(ratio)

    /** offset { ... }: [offset] gives the IntOffset in the layout's density. */
    @JvmStatic
    fun h(modifier: Modifier, offset: Function1<Any?, Any?>): Modifier = modifier.offset { offset(this) as IntOffset }

    /** padding(all). */
    @JvmStatic
    fun l(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    /** padding(horizontal, vertical). */
    @JvmStatic
    fun m(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)

    /** padding(horizontal, vertical), bit 0 of [defaults] leaving horizontal and bit 1 vertical at 0. */
    @JvmStatic
    fun n(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
        modifier.padding(
            horizontal = if (defaults and 1 != 0) 0.dp else horizontal.dp,
            vertical = if (defaults and 2 != 0) 0.dp else vertical.dp,
        )

    /** padding(start, top, end, bottom), bits 0 to 3 of [defaults] leaving the sides at 0. */
    @JvmStatic
    fun p(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        modifier.padding(
            start = if (defaults and 1 != 0) 0.dp else start.dp,
            top = if (defaults and 2 != 0) 0.dp else top.dp,
            end = if (defaults and 4 != 0) 0.dp else end.dp,
            bottom = if (defaults and 8 != 0) 0.dp else bottom.dp,
        )

    /** width(IntrinsicSize.Max): as wide as the widest child wants to be. */
    @JvmStatic
    fun q(modifier: Modifier): Modifier = modifier.width(IntrinsicSize.Max)
}

/** offset(x, y), bit 0 of [defaults] leaving x and bit 1 y at 0. */
fun a_2.j(modifier: Modifier, x: Float, y: Float, defaults: Int): Modifier =
    modifier.offset(
        x = if (defaults and 1 != 0) 0.dp else x.dp,
        y = if (defaults and 2 != 0) 0.dp else y.dp,
    )

/** padding(horizontal, vertical) of a modifier compiled code holds as nullable; null is the empty modifier. */
fun a_2.n(modifier: Modifier?, horizontal: Float, vertical: Float, defaults: Int): Modifier =
    a_2.n(modifier ?: Modifier, horizontal, vertical, defaults)

/** padding(horizontal, vertical) of sizes compiled code gives as whole dp. */
fun a_2.m(modifier: Modifier, horizontal: Int, vertical: Int): Modifier = a_2.m(modifier, horizontal.toFloat(), vertical.toFloat())
