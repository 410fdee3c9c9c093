/*
 * Adds more wrappers in the same style. The measure policies and the Icon and Text overloads
 * forward directly, converting a packed Long tint to a Color or a Color to a Long. The rest pack
 * their arguments into private holders, using null or a fixed value to stand for a default. They
 * then run a private composable lambda through compiledComposable with the caller's composer and 0
 * as changed flags. Parameters this code never forwards, such as the date picker's formatter,
 * title, headline and colours, are dropped.
 */
package account.signin.ui

import C4.Support
import W.compiledComposable
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.animateFloat as animateFloatOf
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.StringResource

/*
 * More composables the content lambdas of this package call in their compiled form (see
 * CompiledCalls.kt): the caller's composer, its changed flags and, where given, a defaults mask
 * whose bit i leaves parameter i at its default. Each calls the real composable.
 */

/** TabRowDefaults.SecondaryIndicator(modifier, height, color); bit 1 of [defaults] leaves the height at its default. */
@Suppress("UNUSED_PARAMETER")
fun TabRowDefaults.SecondaryIndicator(
    modifier: Modifier,
    height: Float,
    color: Color,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    // Bit 1 is mask 2: defaults 2 stores a null height, so indicatorOf omits it; defaults 0 keeps
    // the given height in dp.
    val args = IndicatorArgs(modifier, if (defaults and 2 != 0) null else height, color)
    // Runs indicatorOf with 0 as changed flags.
    compiledComposable<(IndicatorArgs, Composer, Int) -> Unit>(indicatorOf)(args, composer, 0)
}

/** The measure policy of a Column (ColumnKt.columnMeasurePolicy). */
fun columnMeasurePolicy(
    verticalArrangement: Arrangement.Vertical,
    horizontalAlignment: Alignment.Horizontal,
    composer: Composer,
    changed: Int,
): MeasurePolicy = C.y_2.a(verticalArrangement, horizontalAlignment, composer, changed)

/** The measure policy of a Row (RowKt.rowMeasurePolicy). */
fun rowMeasurePolicy(
    horizontalArrangement: Arrangement.Horizontal,
    verticalAlignment: Alignment.Vertical,
    composer: Composer,
    changed: Int,
): MeasurePolicy = C.d0_2.a(horizontalArrangement, verticalAlignment, composer, changed)

/** stringResource(resource, *formatArgs). */
fun stringResource(resource: StringResource, formatArgs: Array<out Any>, composer: Composer): String =
    compiledComposable<(StringResource, Array<out Any>, Composer, Int) -> String>(formattedStringOf)(
        resource, formatArgs, composer, 0,
    )

/** vectorResource(resource). */
fun vectorResource(resource: DrawableResource, composer: Composer): ImageVector =
    compiledComposable<(DrawableResource, Composer, Int) -> ImageVector>(vectorOf)(resource, composer, 0)

/** rememberInfiniteTransition(), with its default label. */
@Suppress("UNUSED_PARAMETER")
fun rememberInfiniteTransition(composer: Composer, changed: Int): InfiniteTransition =
    compiledComposable<(Composer, Int) -> InfiniteTransition>(transitionOf)(composer, 0)

/** animateFloat(initialValue, targetValue, animationSpec, label) on this transition. */
@Suppress("UNUSED_PARAMETER")
fun InfiniteTransition.animateFloat(
    initialValue: Float,
    targetValue: Float,
    animationSpec: InfiniteRepeatableSpec<Float>,
    label: String,
    composer: Composer,
    changed: Int,
    defaults: Int,
): State<Float> = compiledComposable<(FloatArgs, Composer, Int) -> State<Float>>(floatOf)(
    FloatArgs(this, initialValue, targetValue, animationSpec, label), composer, 0,
)

/**
 * Image(imageVector, contentDescription, modifier, alignment, contentScale, alpha, colorFilter);
 * bits 3 to 6 of [defaults] leave the alignment, scale, alpha and colour filter at their defaults.
 */
@Suppress("UNUSED_PARAMETER")
fun Image(
    imageVector: ImageVector,
    contentDescription: String?,
    modifier: Modifier,
    alignment: Alignment?,
    contentScale: ContentScale?,
    alpha: Float,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    // Masks 8, 16 and 32 select the alignment, scale and alpha defaults. Defaults 56 gives null,
    // null and 1f, shown as Center, Fit and full opacity; defaults 8 keeps the given scale and
    // alpha.
    val args = ImageArgs(
        imageVector, contentDescription, modifier,
        if (defaults and 8 != 0) null else alignment,
        if (defaults and 16 != 0) null else contentScale,
        if (defaults and 32 != 0) 1f else alpha,
    )
    // Runs imageOf with 0 as changed flags; no colour filter reaches the image.
    compiledComposable<(ImageArgs, Composer, Int) -> Unit>(imageOf)(args, composer, 0)
}

/** Icon(painter, contentDescription, modifier, tint), the tint packed; bit 3 of [defaults] leaves it at the content colour. */
fun Icon(
    painter: androidx.compose.ui.graphics.painter.Painter,
    contentDescription: String?,
    modifier: Modifier,
    tint: Long,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = Icon(painter, contentDescription, modifier, Color(tint.toULong()), composer, changed, defaults)

/** Text with the colour as a Color (see the Text of CompiledCalls.kt). */
fun Text(
    text: String,
    modifier: Modifier?,
    color: Color,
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
) = Text(
    text, modifier, color.value.toLong(), fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
    lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults,
)

/**
 * DatePicker(state, modifier, dateFormatter, title, headline, showModeToggle, colors); the
 * arguments passed as null are left at their defaults.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNUSED_PARAMETER")
fun DatePicker(
    state: DatePickerState,
    modifier: Modifier?,
    dateFormatter: Any?,
    title: Any?,
    headline: Any?,
    showModeToggle: Boolean,
    colors: Any?,
    composer: Composer,
    changed: Int,
) {
    // A null modifier becomes the empty Modifier; the formatter, title, headline and colours are
    // not carried, so DatePicker uses its own.
    val args = DatePickerArgs(state, modifier ?: Modifier, showModeToggle)
    // Runs datePickerOf with 0 as changed flags.
    compiledComposable<(DatePickerArgs, Composer, Int) -> Unit>(datePickerOf)(args, composer, 0)
}

/**
 * Holds the indicator arguments; height is a dp count, with null meaning the library's own height.
 */
private class IndicatorArgs(val modifier: Modifier, val height: Float?, val color: Color)

/**
 * Holds animateFloat's receiver transition along with its arguments, since the lambda takes a
 * single value.
 */
private class FloatArgs(
    val transition: InfiniteTransition,
    val initialValue: Float,
    val targetValue: Float,
    val animationSpec: InfiniteRepeatableSpec<Float>,
    val label: String,
)

/**
 * Holds the Image arguments; a null alignment or scale stands for the default that imageOf
 * supplies.
 */
private class ImageArgs(
    val imageVector: ImageVector,
    val contentDescription: String?,
    val modifier: Modifier,
    val alignment: Alignment?,
    val contentScale: ContentScale?,
    val alpha: Float,
)

/**
 * Holds the date picker arguments that are forwarded; everything else stays at DatePicker's
 * defaults.
 */
@OptIn(ExperimentalMaterial3Api::class)
private class DatePickerArgs(val state: DatePickerState, val modifier: Modifier, val showModeToggle: Boolean)

/**
 * Two calls are needed because leaving out the height argument is the only way to get its default.
 */
private val indicatorOf: @Composable (IndicatorArgs) -> Unit = { a ->
    if (a.height == null) {
        TabRowDefaults.SecondaryIndicator(a.modifier, color = a.color)
    } else {
        // Converts the stored Float to Dp here, so the holder carries a plain number.
        TabRowDefaults.SecondaryIndicator(a.modifier, a.height.dp, a.color)
    }
}

/**
 * Spreads the array back into the resource library's vararg stringResource, so each element fills
 * one placeholder in order.
 */
private val formattedStringOf: @Composable (StringResource, Array<out Any>) -> String = { resource, formatArgs ->
    org.jetbrains.compose.resources.stringResource(resource, *formatArgs)
}

/**
 * Delegates to the resource library's vectorResource for the given drawable.
 */
private val vectorOf: @Composable (DrawableResource) -> ImageVector = { org.jetbrains.compose.resources.vectorResource(it) }

/**
 * No label is passed, so the library's default label applies.
 */
private val transitionOf: @Composable () -> InfiniteTransition = {
    androidx.compose.animation.core.rememberInfiniteTransition()
}

/**
 * animateFloat is imported as animateFloatOf so that this call reaches the library function and
 * not this file's wrapper of the same name.
 */
private val floatOf: @Composable (FloatArgs) -> State<Float> = { a ->
    a.transition.animateFloatOf(a.initialValue, a.targetValue, a.animationSpec, a.label)
}

/**
 * Named arguments select the library Image; a null alignment and scale become Center and Fit, and
 * alpha passes through unchanged.
 */
private val imageOf: @Composable (ImageArgs) -> Unit = { a ->
    Image(
        a.imageVector, a.contentDescription, a.modifier,
        alignment = a.alignment ?: Alignment.Center,
        contentScale = a.contentScale ?: ContentScale.Fit,
        alpha = a.alpha,
    )
}

/**
 * Passes only the state, the modifier and the mode toggle; the other DatePicker parameters keep
 * their defaults.
 */
@OptIn(ExperimentalMaterial3Api::class)
private val datePickerOf: @Composable (DatePickerArgs) -> Unit = { a ->
    DatePicker(a.state, a.modifier, showModeToggle = a.showModeToggle)
}
