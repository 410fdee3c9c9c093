/*
 * Renders one of three Compose layouts from four loosely typed arguments, picked by an integer
 * kind, and is itself callable with a parameter, a Composer and a change mask. Calling it hands
 * itself and the parameter to a single composable lambda in the companion, which calls content.
 * Content then casts the arguments and the parameter to the types its branch needs. Kind 0 lays
 * out a legal consent sheet, kind 1 a lazy list that can report its visible items, and any other
 * kind an item card with tracked clicks.
 */
package app.legal

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.offers.OfferCard as ItemCard
import app.common.ScreenPadding as ItemCardHorizontalPadding
import app.offers.OffersViewModel as ItemNavigator
import app.generated.resources.Res
import app.generated.resources.legal_sheet_accept
import app.generated.resources.legal_sheet_body
import app.generated.resources.legal_sheet_decline
import app.generated.resources.legal_sheet_image
import app.generated.resources.legal_sheet_title
import app.analytics.Analytics as ItemHost
import app.rewards.Offer as ItemModel
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import app.viewmodel.TrackingAction
import W.compiledComposable

/**
 * What each argument means depends on kind; if kind and the argument types do not match, the
 * failure is a ClassCastException at a cast inside content, not at construction.
 */
class ComposeSlot(
    public val firstArg: Any?,
    public val secondArg: Any?,
    public val thirdArg: Function<*>,
    public val fourthArg: Any?,
    public val kind: Int,
) : (Any?, Composer, Int) -> Unit {

    /** The compiled form: runs [content] in [composer]. */
    override fun invoke(p1: Any?, composer: Composer, changed: Int) =
        compiledComposable<(ComposeSlot, Any?, Composer, Int) -> Unit>(slotContent)(this, p1, composer, changed)

    // kind selects which content this slot renders: 0 = legal bottom sheet, 1 = pull-to-refresh list, else = list item
    @Composable
    fun content(p1: Any?) {
        // Only 0 and 1 are matched exactly, so every other value, negatives included, falls
        // through to the item-card branch.
        when (kind) {
            0 -> {
                val scope = p1 as ColumnScope
                Column(
                    modifier = Modifier.padding(horizontal = 32.dp).fillMaxWidth().verticalScroll(rememberScrollState()),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Spacer(Modifier.weight(1f))
                    Image(painter = painterResource(Res.drawable.legal_sheet_image), contentDescription = null)
                    Spacer(Modifier.weight(1f))
                    Text(
                        text = stringResource(Res.string.legal_sheet_title),
                        color = Color(0xFF0D2B02),
                        fontSize = 20.sp,
                        fontWeight = FontWeight.SemiBold,
                    )
                    Spacer(Modifier.weight(0.4f))
                    // firstArg and secondArg must be no-argument lambdas; legalLinksText gets them
                    // together with the body string and produces the text shown here.
                    Text(
                        text = legalLinksText(
                            input = stringResource(Res.string.legal_sheet_body),
                            onTermsOfServiceClick = firstArg as () -> Unit,
                            onPrivacyPolicyClick = secondArg as () -> Unit,
                        ),
                        color = Color(0xFF8E8E8E),
                        fontWeight = FontWeight.Normal,
                    )
                    Spacer(Modifier.weight(1f))
                    // Both buttons take weight 1f, so they share the width left after the 40dp gap
                    // equally: on a 360dp-wide screen the 32dp side padding leaves 296dp, and
                    // minus 40dp that gives 128dp per button.
                    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(40.dp)) {
                        // thirdArg backs the decline button and fourthArg the accept button.
                        Button(onClick = thirdArg as () -> Unit, modifier = Modifier.weight(1f)) {
                            Text(text = stringResource(Res.string.legal_sheet_decline))
                        }
                        Button(onClick = fourthArg as () -> Unit, modifier = Modifier.weight(1f)) {
                            Text(text = stringResource(Res.string.legal_sheet_accept))
                        }
                    }
                    Spacer(Modifier.weight(1f))
                }
            }
            1 -> {
                val scope = p1 as BoxScope
                val listState = rememberLazyListState()
                // thirdArg builds the list's items inside the LazyColumn scope, while firstArg and
                // secondArg supply its content padding and vertical arrangement.
                val content = thirdArg as LazyListScope.() -> Unit
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    state = listState,
                    contentPadding = firstArg as PaddingValues,
                    verticalArrangement = secondArg as Arrangement.Vertical,
                ) {
                    content()
                }
                // fourthArg is optional in this branch; when it is null, no visible-item state or
                // effect is created.
                val onVisibleItemsChanged = fourthArg as ((List<LazyListItemInfo>) -> Unit)?
                if (onVisibleItemsChanged != null) {
                    // derivedStateOf re-reads the layout info on every layout pass but only
                    // reports a change when the visible list differs. Keying remember on listState
                    // keeps one derived state per list state.
                    val visibleItems by remember(listState) { derivedStateOf { listState.layoutInfo.visibleItemsInfo } }
                    // Keying the effect on visibleItems restarts it each time that list changes,
                    // so the callback runs once per distinct set of visible items, including once
                    // after the first layout.
                    LaunchedEffect(visibleItems) {
                        onVisibleItemsChanged(visibleItems)
                    }
                }
            }
            else -> {
                // In this branch firstArg is the item, secondArg the host, thirdArg the selection
                // callback and fourthArg the navigator.
                val scope = p1 as LazyItemScope
                val host = secondArg as ItemHost
                val item = firstArg as ItemModel
                val onSelect = thirdArg as (ItemModel) -> Unit
                val navigator = fourthArg as ItemNavigator
                // Both clicks are wrapped in TrackingAction with the same host and item; they
                // differ only in the target (onSelect or the navigator) and the trailing number.
                ItemCard(
                    offer = item,
                    onClick = TrackingAction(host, item, onSelect, 2),
                    onContinueClick = TrackingAction(host, item, navigator, 3),
                    modifier = Modifier.padding(horizontal = ItemCardHorizontalPadding),
                )
            }
        }
    }

    /**
     * One lambda instance is shared by every slot; each call receives the slot as a parameter
     * rather than capturing it.
     */
    private companion object {
        /** [content] as a composable lambda, so that [invoke] can run it with the caller's composer. */
        val slotContent: @Composable (ComposeSlot, Any?) -> Unit = { slot, p1 -> slot.content(p1) }
    }
}
