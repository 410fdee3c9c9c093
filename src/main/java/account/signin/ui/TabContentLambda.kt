/*
 * Gathers several composable bodies behind one three-argument function object, with kind choosing
 * a tab indicator, an animated banner column, an offer badge, a tappable cancel row, a date
 * picker, a Shop-backed branch, or an Entry-driven call to UiUtils.checkArgument. The single state
 * field carries each kind's payload and is cast inside its branch, so it must match kind or the
 * call throws ClassCastException. p2 is always the Composer, while p1 and p3 are read only by the
 * branches that need them. Kinds 1 and 3 build Column and Row layout nodes by hand, so their node
 * start and end calls must stay balanced.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class)

package account.signin.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.Icon
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import app.common.OfferBadge
import app.common.ScreenPadding
import app.formatting.formatValue
import app.rewards.Offer
import app.resources.CommonDrawables
import app.resources.CommonResources
import app.screen.Entry
import app.screen.ScreenState
import app.shop.LocalHost
import app.shop.Shop
import app.shop.ShopClickListener
import app.ui2.UiUtils
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import account.signin.ui.stringResource
import org.jetbrains.compose.resources.vectorResource

// Each instance's body is chosen by `kind`.
class TabContentLambda(
    private val state: Any,
    private val kind: Int,
) : Function3<Any, Any, Any, Unit> {

    /**
     * Builds a kind-5 instance with the shop as its state.
     */
    constructor(shop: Shop, listener: ShopClickListener) : this(shop, 5)

    override fun invoke(p1: Any, p2: Any, p3: Any) {
        when (kind) {
            0 -> {
                val tabPositions = p1 as List<TabPosition>
                val `$composer` = p2 as Composer
                val pagerState = state as PagerState
                // The indicator is drawn only while currentPage indexes an existing tab position:
                // with two tabs and currentPage 2 nothing is emitted, so tabPositions is never
                // read out of bounds.
                if (pagerState.currentPage < tabPositions.size) {
                    // tabIndicatorOffset places the indicator under the current tab, drawn in a
                    // fixed colour.
                    TabRowDefaults.SecondaryIndicator(
                        with(TabRowDefaults) { Modifier.tabIndicatorOffset(tabPositions[pagerState.currentPage]) },
                        0f,
                        Color(0xFF434EF0),
                        `$composer`,
                        384,
                        2,
                    )
                }
                return
            }
            1 -> {
                val it = p1 as AnimatedVisibilityScope
                val `$composer` = p2 as Composer
                // Column node emission
                val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, `$composer`, 0)
                val compositeKeyHash = `$composer`.compoundKeyHash
                val localMap = `$composer`.currentCompositionLocalMap
                val materialized = materializeModifier(`$composer`, Modifier)
                val factory = ComposeUiNode.Constructor
                // A fresh layout node is created only while inserting; on recomposition the
                // existing node is reused, and the endNode call at the end of this branch closes
                // the group opened here.
                `$composer`.startReusableNode()
                if (`$composer`.inserting) {
                    `$composer`.createNode(factory)
                } else {
                    `$composer`.useNode()
                }
                Updater<ComposeUiNode>(`$composer`).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(`$composer`).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                // The composite key hash is stored in the slot table and pushed to the node only
                // on insertion or when it differs from the stored value, so unchanged
                // recompositions skip that update.
                if (`$composer`.inserting || `$composer`.rememberedValue() != compositeKeyHash) {
                    `$composer`.updateRememberedValue(compositeKeyHash)
                    `$composer`.apply(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                }
                Updater<ComposeUiNode>(`$composer`).set(materialized, ComposeUiNode.SetModifier)
                // Only the top-end and bottom-start corners are rounded, giving the banner two
                // diagonally opposite 12 dp corners.
                val shape = RoundedCornerShape(topStart = 0.dp, topEnd = 12.dp, bottomEnd = 0.dp, bottomStart = 12.dp)
                // The banner string takes one argument, the current selection value run through
                // formatValue; state must be a ScreenState in this kind.
                val text = stringResource(
                    CommonResources.getBannerText(),
                    arrayOf(formatValue((state as ScreenState).selection.value, `$composer`)),
                    `$composer`,
                )
                // align needs a ColumnScope receiver, which ColumnScopeInstance supplies; the text
                // is full width with 25 dp start padding and a fixed 38 dp height.
                val textModifier = with(ColumnScopeInstance) {
                    Modifier.fillMaxWidth().padding(start = 25.dp).align(Alignment.CenterHorizontally).height(38.dp)
                }
                val colors = listOf(Color(0xFF3D2DAF), Color(0xFFAEB5FF), Color(0xFF5B69FF), Color(0xFF6B77F3))
                // Background gradient and 3 dp border share one shape so the border follows the
                // rounded corners, and wrapContentHeight centres the text vertically inside the 38
                // dp box.
                Text(
                    text,
                    textModifier.background(Brush.horizontalGradient(colors), shape)
                        .border(3.dp, Color(0xFF4332BF), shape).wrapContentHeight(),
                    Color.Black, 14.sp, FontWeight.SemiBold, null, 0L, null, TextAlign.Center, 0L, 0, false, 0, 0,
                    null, null, `$composer`, 200064, 0, 130512,
                )
                val icon = vectorResource(CommonDrawables.getBannerIcon(), `$composer`)
                // The icon is centred, then its 42 dp end padding widens the centred box on the
                // right, so the visible icon sits 21 dp left of centre.
                val iconModifier = with(ColumnScopeInstance) {
                    Modifier.align(Alignment.CenterHorizontally)
                }.padding(end = 42.dp)
                // The animation lives in its own replace group, closed by the endReplaceGroup
                // after the offset modifier.
                `$composer`.startReplaceGroup(302923288)
                // The offset runs from 0 to -5 and back, 1200 ms each way with RepeatMode.Reverse,
                // so one full bob takes 2400 ms; reading value in composition recomposes on every
                // animation frame.
                val offsetY = rememberInfiniteTransition(`$composer`, 0).animateFloat(
                    0f,
                    -5f,
                    infiniteRepeatable(tween(1200, 0, LinearOutSlowInEasing), RepeatMode.Reverse),
                    "offsetY",
                    `$composer`,
                    28728,
                    0,
                ).value
                // Negative y moves up, so the icon rises up to 5 dp above its resting place.
                val animatedModifier = iconModifier.offset(y = offsetY.dp)
                `$composer`.endReplaceGroup()
                // zIndex(1f) draws the icon above siblings left at the default zIndex of 0, such
                // as the banner text.
                Image(icon, null, animatedModifier.zIndex(1f), null, null, 0f, `$composer`, 48, 120)
                // Closes the Column node; this kind has no skip check, so the whole column is
                // emitted on every invocation.
                `$composer`.endNode()
                return
            }
            2 -> {
                val `$composer` = p2 as Composer
                // Skips only when the masked p3 bits equal 16 while the composer reports skipping,
                // keeping the earlier badge; state must be an Offer.
                if ((p3 as Int) and 0x11 != 16 || !`$composer`.skipping) {
                    OfferBadge(state as Offer, null, `$composer`, 0)
                } else {
                    `$composer`.skipToGroupEnd()
                }
                return
            }
            3 -> {
                val `$composer` = p2 as Composer
                if ((p3 as Int) and 0x11 != 16 || !`$composer`.skipping) {
                    // Tapping the row invokes state, which must be a () -> Unit; since padding
                    // precedes clickable, the 8 dp top padding lies outside the tappable area.
                    val rowModifier = Modifier.padding(top = 8.dp).clickable(onClick = state as (() -> Unit))
                    // Row node emission
                    val measurePolicy = rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically, `$composer`, 48)
                    val compositeKeyHash = `$composer`.compoundKeyHash
                    val localMap = `$composer`.currentCompositionLocalMap
                    val materialized = materializeModifier(`$composer`, rowModifier)
                    val factory = ComposeUiNode.Constructor
                    `$composer`.startReusableNode()
                    if (`$composer`.inserting) {
                        `$composer`.createNode(factory)
                    } else {
                        `$composer`.useNode()
                    }
                    Updater<ComposeUiNode>(`$composer`).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(`$composer`).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    if (`$composer`.inserting || `$composer`.rememberedValue() != compositeKeyHash) {
                        `$composer`.updateRememberedValue(compositeKeyHash)
                        `$composer`.apply(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(`$composer`).set(materialized, ComposeUiNode.SetModifier)
                    // weight(1f) needs a RowScope receiver and gives the cancel label all width
                    // the icon leaves, which pushes the trailing icon to the end.
                    Text(
                        stringResource(CommonResources.getCancel(), `$composer`),
                        with(RowScopeInstance) { Modifier.weight(1f) }.padding(horizontal = ScreenPadding),
                        0L, 18.sp,
                        FontWeight.Normal, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        `$composer`, 199680, 0, 131028,
                    )
                    // Trailing icon keeps default tint and ScreenPadding from the row's end edge.
                    Icon(
                        painterResource(CommonDrawables.getTrailingIcon(), `$composer`, 0), null,
                        Modifier.padding(end = ScreenPadding), 0L, `$composer`, 432, 8,
                    )
                    // Closes the Row node; it sits inside the non-skip branch, so every
                    // startReusableNode here is paired.
                    `$composer`.endNode()
                } else {
                    `$composer`.skipToGroupEnd()
                }
                return
            }
            4 -> {
                val `$composer` = p2 as Composer
                if ((p3 as Int) and 0x11 != 16 || !`$composer`.skipping) {
                    // state must be a DatePickerState, which holds the picked date for callers to
                    // read.
                    DatePicker(state as DatePickerState, null, null, null, null, false, null, `$composer`, 196608)
                } else {
                    `$composer`.skipToGroupEnd()
                }
                return
            }
            5 -> {
                val tabItem = p1 as String
                val `$composer` = p2 as Composer
                if ((p3 as Int) and 0x11 != 16 || !`$composer`.skipping) {
                    // Consumes LocalDensity and LocalHost from the current composition and reads
                    // shop.label; state must be a Shop.
                    val pagerState = `$composer`.consume(LocalDensity)
                    val coroutineScope = `$composer`.consume(LocalHost)
                    val shop = state as Shop
                    val label = shop.label
                    // The replace group opens and closes with nothing between, so this kind emits
                    // no visible UI.
                    `$composer`.startReplaceGroup(1470671993)
                    `$composer`.endReplaceGroup()
                } else {
                    `$composer`.skipToGroupEnd()
                }
                return
            }
            else -> {
                // Any kind outside 0 to 5 lands here: p1 is the Entry, state its (Entry) -> Unit
                // callback and p3 the incoming flags, with no skip check.
                val state2 = p1 as Entry
                val `$composer` = p2 as Composer
                val intValue = p3 as Int
                val mainViewModel = Modifier.fillMaxWidth()
                `$composer`.startReplaceGroup(-1831958424)
                val onSelect = state as (Entry) -> Unit
                // The non-short-circuit or records both values; the click lambda is rebuilt when
                // the callback instance changes or the entry stops being equal, so a new but equal
                // Entry reuses the cached one.
                val changed = `$composer`.changedInstance(onSelect) or `$composer`.changed(state2)
                var rememberedValue = `$composer`.rememberedValue()
                // Composer.Empty means nothing is remembered yet, as on first composition.
                if (changed || rememberedValue == Composer.Empty) {
                    rememberedValue = navigation.SwitchableAction(21, onSelect, state2)
                    `$composer`.updateRememberedValue(rememberedValue)
                }
                `$composer`.endReplaceGroup()
                // checkArgument receives the entry, the remembered () -> Unit and a full-width
                // modifier; only the p3 bits under 0xe are forwarded, merged with fixed flags.
                UiUtils.checkArgument(
                    state2, null, false, false, true, true,
                    rememberedValue as (() -> Unit), mainViewModel, `$composer`,
                    intValue and 0xe or 0xc06000, 14,
                )
                return
            }
        }
    }
}
