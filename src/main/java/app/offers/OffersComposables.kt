/*
 * Compose UI for an offers feed: OffersScreen collects the OffersViewModel's flows as State
 * objects and hands them to a pull-to-refresh RefreshableOffersList, reloads offers each time the
 * lifecycle reaches RESUMED, and hosts the view model's messages next to the list. RewardRow
 * chooses between a ProgressRow, an OfferBadge and a count-with-amount line, based on RewardState
 * flags and config values. OfferCard and OfferItem wrap shared offer content in clickable,
 * bordered containers. Config flags are read through .value while composing.
 */
package app.offers

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.config.BooleanConfig
import app.config.RewardDisplayConfig
import app.config.RewardDisplayMode
import app.generated.resources.Res
import app.generated.resources.coin
import app.generated.resources.feedAvailableOffersCount
import app.generated.resources.offer_progress_target
import app.generated.resources.offer_progress_value
import app.generated.resources.reward_currency_suffix
import app.offer.ui.CardContentComposable
import app.offer.ui.OfferItemContent
import app.rewards.Offer
import app.rewards.RewardState
import app.ui.CollectEvents
import app.common.CollectEvents as CollectSignals
import app.ui.UiHelpers
import app.ui.components.MessageHost
import app.offers.RefreshableOffersList
import app.analytics.Analytics
import app.config.value
import org.koin.compose.koinInject
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.pluralStringResource
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.viewmodel.koinViewModel

/**
 * Used both as the list's vertical content padding and as the gap between items, so the space
 * above the first item, below the last and between neighbours is the same.
 */
val OfferListSpacing = 14.dp

/**
 * Full-width card with outer padding that only hands text on to OfferBadgeLabel; text is an Int,
 * and RewardRow passes reward.points into it.
 */
@Composable
fun OfferBadge(
    text: Int,
    modifier: Modifier = Modifier
) {
    Card(
        modifier = modifier
            .padding(horizontal = 20.dp, vertical = 10.dp)
            .fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = Color(0xFFF4F4F4)),
        border = BorderStroke(1.dp, Color(0xFFC4C4C4))
    ) {
        OfferBadgeLabel(
            text = text
        )
    }
}

/**
 * Clips to the small shape before the background, border and clickable, so all of them, press
 * indication included, stay inside one rounded outline; a tap anywhere calls onClick, while
 * onContinueClick is handed to CardContentComposable.
 */
@Composable
fun OfferCard(
    offer: Offer,
    onClick: () -> Unit,
    onContinueClick: () -> Unit,
    modifier: Modifier
) {
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .clip(MaterialTheme.shapes.small)
            .background(Color(0xFFF9F9F9))
            .border(1.dp, Color(0xFFC9C9C9), MaterialTheme.shapes.small)
            .clickable(onClick = onClick)
    ) {
        CardContentComposable(
            offer = offer,
            onContinue = onContinueClick
        )
    }
}

/**
 * The two blocks are independent. With showPoints and showToast both true and
 * OFFER_DETAILS_FLOATING_BUTTON off, the progress row and the count line show but no badge. With
 * only showToast true and the flag off, the badge and the count line show. With the flag on, only
 * the progress row can appear.
 */
@Composable
fun RewardRow(
    reward: RewardState,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier.fillMaxWidth()) {
        if (reward.showPoints) {
            ProgressRow(
                current = reward.points,
                target = reward.color
            )
        } else if (reward.showToast && !BooleanConfig.OFFER_DETAILS_FLOATING_BUTTON.value) {
            // The badge only replaces the progress row, so it is reached only when showPoints is
            // false.
            OfferBadge(
                text = reward.points
            )
        }

        if (reward.showToast && !BooleanConfig.OFFER_DETAILS_FLOATING_BUTTON.value) {
            Row(modifier = Modifier.align(Alignment.CenterHorizontally)) {
                // reward.count is passed twice: once to pick the plural form and once as the
                // format argument that fills it in.
                Text(
                    text = pluralStringResource(Res.plurals.feedAvailableOffersCount, reward.count, reward.count),
                    fontSize = 19.sp,
                    fontWeight = FontWeight.Medium
                )

                // A null config value falls into the same branch as NONE and BILLS, so only FULL
                // adds an amount after the count.
                when (RewardDisplayConfig.OFFER_REWARD_AMOUNT_DISPLAY.value) {
                    RewardDisplayMode.FULL -> {
                        // Amount, optional coin icon, then the currency suffix
                        val amountText = buildAnnotatedString {
                            append(UiHelpers.formatPrice(reward.price))
                            if (BooleanConfig.VIRTUAL_CURRENCY.value) {
                                // Inserts a placeholder keyed "coin" that the inlineContent map
                                // below fills with the coin image; when VIRTUAL_CURRENCY is off,
                                // no placeholder is added and the map entry goes unused.
                                appendInlineContent("coin")
                            }
                            append(stringResource(Res.string.reward_currency_suffix))
                        }
                        // The text colour follows VIRTUAL_CURRENCY, as the icon does; the inline
                        // placeholder is 19.sp square, matching fontSize, and centred vertically
                        // so the coin lines up with the digits.
                        Text(
                            text = amountText,
                            color = if (BooleanConfig.VIRTUAL_CURRENCY.value) Color(0xFFFD8500) else Color(0xFF25B208),
                            fontSize = 19.sp,
                            fontWeight = FontWeight.Medium,
                            inlineContent = mapOf(
                                "coin" to InlineTextContent(
                                    Placeholder(19.sp, 19.sp, PlaceholderVerticalAlign.Center)
                                ) {
                                    Image(
                                        painter = painterResource(Res.drawable.coin),
                                        contentDescription = null
                                    )
                                }
                            )
                        )
                    }

                    RewardDisplayMode.NONE, RewardDisplayMode.BILLS, null -> Unit
                }
            }
        }
    }
}

/**
 * The view model comes from Koin unless a caller passes one; openOfferDetails and openMyOffers go
 * down to the list, while openInstallOffer and openUsagePermission are paired with the view
 * model's event flows below.
 */
@Composable
fun OffersScreen(
    openOfferDetails: (Offer) -> Unit,
    openInstallOffer: (String) -> Unit,
    openUsagePermission: () -> Unit,
    openMyOffers: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: OffersViewModel = koinViewModel()
) {
    // Injected once here and passed through to the inner list rather than resolved by each item.
    val analytics = koinInject<Analytics>()
    CollectEvents(viewModel.installOfferEvents, openInstallOffer)
    CollectSignals(viewModel.usagePermissionEvents, openUsagePermission)

    // Collecting the lifecycle's state flow turns each state change into a recomposition with a
    // new key for the LaunchedEffect below.
    val lifecycleState by LocalLifecycleOwner.current.lifecycle.currentStateFlow.collectAsState()
    // Because the effect is keyed on the state, loadOffers runs on every move into RESUMED, such
    // as after a pause and resume, and also on first composition if the screen is already resumed;
    // other states restart the effect but do nothing.
    LaunchedEffect(lifecycleState) {
        if (lifecycleState == Lifecycle.State.RESUMED) {
            viewModel.loadOffers()
        }
    }

    Column(modifier = modifier.fillMaxSize()) {
        // The states are read by the list's items, so a change recomposes only the items that show it.
        val items = viewModel.items.collectAsState()
        val ftueCompleted = viewModel.error.collectAsState()
        val isLoading = viewModel.enabled.collectAsState()
        val rewards = viewModel.scroll.collectAsState()
        val pending = viewModel.pending.collectAsState()
        val heroOffer = viewModel.feedHeader.collectAsState()
        val activeOffers = viewModel.activeOffers.collectAsState()

        // True when RATE_OFFER is off; it reaches the inner list as hasMore.
        val shouldShowRate = !BooleanConfig.RATE_OFFER.value
        val showFloatingButton = BooleanConfig.OFFER_DETAILS_FLOATING_BUTTON.value

        // The outer list owns pull-to-refresh, spacing and visibility reporting: its indicator
        // follows isLoading, a pull calls loadOffers, and each visible item is reported through
        // onItemVisible. The inner call receives the State holders rather than their values.
        RefreshableOffersList(
            isRefreshing = isLoading.value,
            modifier = Modifier.fillMaxSize(),
            onRefresh = viewModel::loadOffers,
            contentPadding = PaddingValues(vertical = OfferListSpacing),
            verticalArrangement = Arrangement.spacedBy(OfferListSpacing),
            onItemVisible = { viewModel.onItemVisible(it) },
            content = {
                RefreshableOffersList(
                    headerState = rewards,
                    bannerState = pending,
                    offerState = heroOffer,
                    openDirectly = showFloatingButton,
                    sectionState = activeOffers,
                    isRefreshing = isLoading,
                    itemsState = items,
                    selectedState = ftueCompleted,
                    onRetry = openMyOffers,
                    analytics = analytics,
                    onItemClick = openOfferDetails,
                    hasMore = shouldShowRate,
                    viewModel = viewModel
                )
            }
        )
        MessageHost(viewModel.messages)
    }
}

/**
 * Fixed at 150.dp wide, unlike OfferCard, which fills the width; it uses the extraSmall shape for
 * clip, border and click area, and passes no continue action to OfferItemContent.
 */
@Composable
fun OfferItem(
    offer: Offer,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    ConstraintLayout(
        modifier = modifier
            .width(150.dp)
            .clip(MaterialTheme.shapes.extraSmall)
            .background(Color(0xFFF5F5F5))
            .border(1.dp, Color(0xFFC9C9C9), MaterialTheme.shapes.extraSmall)
            .clickable(onClick = onClick)
    ) {
        OfferItemContent(
            offer = offer
        )
    }
}

/**
 * Draws a heading with the target, then a rounded track whose filled part covers current/target of
 * its width, with a "current / target" label centred over the whole track.
 */
@Composable
fun ProgressRow(
    current: Int,
    target: Int,
    modifier: Modifier = Modifier
) {
    // The ratio is clamped to 0..1: current 300 with target 1000 gives 0.3, current 1500 gives
    // 1.0, and a negative current gives 0.
    val progress = (current.toFloat() / target).coerceIn(0f, 1f)

    Column(
        modifier = modifier.padding(vertical = 20.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The heading formats the target with formatCount, while the bar label below formats both
        // numbers with formatPrice.
        Text(
            text = stringResource(Res.string.offer_progress_target, UiHelpers.formatCount(target)),
            color = Color(0xFF022B0C),
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium
        )

        Box(
            modifier = Modifier
                .padding(horizontal = 22.dp)
                .padding(top = 10.dp)
        ) {
            // Progress track with the filled part and the "current / target" label on top
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(22.dp)
                    .background(Color(0xFFF2F2F2), CircleShape)
                    .align(Alignment.Center)
            ) {
                // fillMaxWidth(progress) takes that fraction of the track's width, so 0.3 fills
                // 30%; the CircleShape background rounds both ends of the filled part.
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .fillMaxWidth(progress)
                        .background(
                            Brush.horizontalGradient(listOf(Color(0xFF4943F0), Color(0xFF88A0FF))),
                            CircleShape
                        )
                )

                // The label is centred on the full track, not on the filled part; its colour
                // switches at 0.6, so progress 0.5 keeps the first colour and 0.6 turns the text
                // white.
                Text(
                    text = stringResource(
                        Res.string.offer_progress_value,
                        UiHelpers.formatPrice(current),
                        UiHelpers.formatPrice(target)
                    ),
                    modifier = Modifier.align(Alignment.Center),
                    color = if (progress < 0.6f) Color(0xFF022B0C) else Color.White,
                    fontSize = 12.sp
                )
            }

            // The coin is 33.dp, taller than the 22.dp track, and is drawn after it at the start
            // of the padded box, so it overlaps the left end of the bar.
            if (BooleanConfig.VIRTUAL_CURRENCY.value) {
                Image(
                    painter = painterResource(Res.drawable.coin),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .size(33.dp)
                )
            }
        }
    }
}
