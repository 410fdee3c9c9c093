/*
 * Adapts calls made with a composer, changed flags and a defaults mask to the real Compose and
 * resource composables. Simple ones forward to helper objects. Icon and LazyRow pack their
 * arguments into a private holder, using null to mark a default, and run a private composable
 * lambda through compiledComposable; that lambda fills each null in at composition time. The
 * caller's changed flags and most of the defaults mask are not forwarded to those lambdas.
 */
package account.signin.ui

import B6.TextUnits
import B6.pack
import C4.Support
import Ea.PainterResources
import W.compiledComposable
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.StringResource

/*
 * The composables the content lambdas of this package call in their compiled form: with the
 * caller's composer, its changed flags, and a defaults mask whose bit i leaves the composable's
 * parameter i at its default. Each calls the real composable.
 */

/** painterResource(resource). */
@Suppress("UNUSED_PARAMETER")
fun painterResource(resource: DrawableResource, composer: Composer, changed: Int): Painter =
    PainterResources.painterResource(resource, composer, changed)

/** stringResource(resource). */
fun stringResource(resource: StringResource, composer: Composer): String = Support.stringResource(resource, composer)

/** ButtonDefaults.buttonColors(containerColor), the other colours at their defaults. */
fun ButtonDefaults.buttonColors(containerColor: Color, composer: Composer): ButtonColors =
    S.p_2.a(containerColor.value.toLong(), Color.Unspecified.value.toLong(), 0L, composer, 4)

/** Icon(painter, contentDescription, modifier, tint); bit 3 of [defaults] leaves the tint at the content colour. */
@Suppress("UNUSED_PARAMETER")
fun Icon(painter: Painter, contentDescription: String?, modifier: Modifier, tint: Color, composer: Composer, changed: Int, defaults: Int) {
    // Bit 3 is mask 8: defaults 8 stores a null tint, so iconOf uses the current content colour;
    // defaults 0 keeps the tint given.
    val args = IconArgs(painter, contentDescription, modifier, if (defaults and 8 != 0) null else tint)
    // Runs iconOf with the caller's composer and 0 as changed flags rather than the caller's
    // flags.
    compiledComposable<(IconArgs, Composer, Int) -> Unit>(iconOf)(args, composer, 0)
}

/**
 * Text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration,
 * textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style), colours and
 * the letter spacing and line height packed into Longs; the font style (parameter 4) is not passed.
 */
@Suppress("UNUSED_PARAMETER")
fun Text(
    text: String,
    modifier: Modifier?,
    color: Long,
    fontSize: TextUnit,
    fontWeight: FontWeight?,
    fontFamily: FontFamily?,
    letterSpacing: Long,
    textDecoration: TextDecoration?,
    textAlign: TextAlign?,
    lineHeight: Long,
    overflow: Int,
    softWrap: Boolean,
    maxLines: Int,
    minLines: Int,
    onTextLayout: ((TextLayoutResult) -> Unit)?,
    style: TextStyle?,
    composer: Composer,
    changed: Int,
    changed1: Int,
    defaults: Int,
) = S.a3_2.b(
    text, modifier, color, TextUnits.pack(fontSize), fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
    lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults,
)

/**
 * LazyRow(modifier, state, contentPadding, horizontalArrangement, verticalAlignment, flingBehavior,
 * content); reverseLayout is not passed and stays false, userScrollEnabled is not passed and stays
 * true ([userScrollEnabled] holds its place).
 */
@Suppress("UNUSED_PARAMETER")
fun LazyRow(
    modifier: Modifier,
    state: LazyListState?,
    contentPadding: PaddingValues,
    horizontalArrangement: Arrangement.Horizontal,
    verticalAlignment: Alignment.Vertical?,
    flingBehavior: FlingBehavior?,
    userScrollEnabled: Boolean,
    content: LazyListScope.() -> Unit,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    // The defaults mask is not read here: a null state, alignment or fling behaviour is what later
    // selects the library default, and userScrollEnabled is dropped.
    val args = RowArgs(modifier, state, contentPadding, horizontalArrangement, verticalAlignment, flingBehavior, content)
    // Runs lazyRowOf the same way iconOf is run, with 0 as changed flags.
    compiledComposable<(RowArgs, Composer, Int) -> Unit>(lazyRowOf)(args, composer, 0)
}

/**
 * Holds Icon's arguments for iconOf; a null tint stands for the content colour read at
 * composition.
 */
private class IconArgs(val painter: Painter, val contentDescription: String?, val modifier: Modifier, val tint: Color?)

/**
 * Holds LazyRow's arguments for lazyRowOf; its three nullable fields are filled with defaults
 * there.
 */
private class RowArgs(
    val modifier: Modifier,
    val state: LazyListState?,
    val contentPadding: PaddingValues,
    val horizontalArrangement: Arrangement.Horizontal,
    val verticalAlignment: Alignment.Vertical?,
    val flingBehavior: FlingBehavior?,
    val content: LazyListScope.() -> Unit,
)

/**
 * Reads LocalContentColor inside the composition, so a null tint follows whatever colour the
 * enclosing content provides.
 */
private val iconOf: @Composable (IconArgs) -> Unit = { a ->
    androidx.compose.material3.Icon(a.painter, a.contentDescription, a.modifier, a.tint ?: LocalContentColor.current)
}

/**
 * A null state is replaced by one remembered at this call, which keeps the scroll position across
 * recompositions but out of the caller's reach. A null alignment becomes Top and a null fling
 * behaviour becomes the scrollable default.
 */
private val lazyRowOf: @Composable (RowArgs) -> Unit = { a ->
    androidx.compose.foundation.lazy.LazyRow(
        modifier = a.modifier,
        state = a.state ?: androidx.compose.foundation.lazy.rememberLazyListState(),
        contentPadding = a.contentPadding,
        horizontalArrangement = a.horizontalArrangement,
        verticalAlignment = a.verticalAlignment ?: Alignment.Top,
        flingBehavior = a.flingBehavior ?: androidx.compose.foundation.gestures.ScrollableDefaults.flingBehavior(),
        content = a.content,
    )
}
