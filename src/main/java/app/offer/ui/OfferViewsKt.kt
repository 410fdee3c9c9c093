/*
 * Renders an offer in two layouts: a card with cover, reward, title, download badge and play
 * button, or a poster with only the cover and title. Each layout can show a tooltip bubble below
 * it. Settings read with collectSetting pick the badge colour, how the card shows the reward, and
 * how the play label is built. Both tooltips use the one shared tooltipShape and a negative offset
 * that pulls them up against the element above. Clicks go straight to the caller's callbacks, and
 * no state is kept here.
 */
package app.offer.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import app.buttons.ActionButton
import app.config.BooleanConfig
import app.config.RewardDisplayConfig
import app.config.RewardDisplayMode
import app.rewards.Offer
import app.resources.AppStrings
import app.state.collectSetting
import app.widgets.RemoteImage
import app.widgets.RewardAmount
import app.widgets.RewardBills
import app.widgets.formatReward
import org.jetbrains.compose.resources.stringResource
import kotlin.math.roundToInt

/**
 * Built once at top level and used as both the background and border shape of every tooltip, so
 * the fill and outline always match.
 */
val tooltipShape = TooltipShape()

/**
 * Draws a two-line badge: a tier label over a smaller suffix. OfferCard passes the offer's
 * downloadsCount here.
 */
@Composable
fun showCounter(count: Int, layoutModifier: Modifier = Modifier) {
    // With FEED_REDESIGN on, both lines are black; otherwise both are grey.
    val color = if (collectSetting(BooleanConfig.FEED_REDESIGN)) Color.Black else Color(0xFF9B9B9B)
    Column(modifier = layoutModifier, horizontalAlignment = Alignment.CenterHorizontally) {
        // The count is shown as a rounded tier label rather than the exact number.
        Text(
            text = stringResource(
                when {
                    // Upper bounds are checked in ascending order, so the first bound above count
                    // wins. 4999 gives countBelow5k, 5000 gives countBelow10k, 999999999 gives
                    // countBelow1b, and 1000000000 or more gives countOther. Zero and negative
                    // counts take the first branch.
                    count < 5000 -> AppStrings.countBelow5k
                    count < 10000 -> AppStrings.countBelow10k
                    count < 50000 -> AppStrings.countBelow50k
                    count < 100000 -> AppStrings.countBelow100k
                    count < 500000 -> AppStrings.countBelow500k
                    count < 1000000 -> AppStrings.countBelow1m
                    count < 5000000 -> AppStrings.countBelow5m
                    count < 10000000 -> AppStrings.countBelow10m
                    count < 50000000 -> AppStrings.countBelow50m
                    count < 100000000 -> AppStrings.countBelow100m
                    count < 500000000 -> AppStrings.countBelow500m
                    count < 1000000000 -> AppStrings.countBelow1b
                    else -> AppStrings.countOther
                }
            ),
            color = color,
            fontSize = 15.sp,
            fontWeight = FontWeight.SemiBold,
        )
        // The -6dp offset moves the suffix up toward the label only when drawn. Offset does not
        // change measured size, so the Column still reserves the full height.
        Text(
            text = stringResource(AppStrings.counterSuffix),
            modifier = Modifier.offset(y = (-6).dp),
            color = color,
            fontSize = 11.sp,
            fontWeight = FontWeight.Normal,
        )
    }
}

/**
 * Lays out a grey clickable panel followed by an optional tooltip. onItemClick is attached to the
 * panel and onPlayClick to the button inside it.
 */
@Composable
fun OfferCard(
    offer: Offer,
    onItemClick: () -> Unit,
    onPlayClick: () -> Unit,
    modifier: Modifier,
    showTooltip: Boolean,
) {
    Column(modifier = modifier) {
        // Clip comes before background so the grey fill takes the rounded shape. Clickable comes
        // before padding so the touch area also covers the 10dp padding.
        Column(
            modifier = Modifier
                .clip(MaterialTheme.shapes.medium)
                .background(Color(0xFFF4F4F4))
                .clickable(onClick = onItemClick)
                .padding(10.dp)
        ) {
            // A missing coverImage passes a null url on to RemoteImage. The 1.85 aspect ratio sets
            // height from width: a 370dp wide image is 200dp tall.
            RemoteImage(
                url = offer.coverImage?.url,
                modifier = Modifier
                    .aspectRatio(1.85f)
                    .clip(MaterialTheme.shapes.small)
                    .border(1.5.dp, Color(0xFFD2D2D2), MaterialTheme.shapes.small),
                contentScale = ContentScale.Crop,
            )
            Row(verticalAlignment = Alignment.CenterVertically) {
                // FULL shows the exact amount, BILLS shows bills, and NONE or an unset value shows
                // nothing before the title. The same setting is read again for the button label.
                when (collectSetting(RewardDisplayConfig.OFFER_REWARD_AMOUNT_DISPLAY)) {
                    RewardDisplayMode.FULL -> RewardAmount(offer.totalPotentialRewardCents, true)
                    RewardDisplayMode.BILLS -> RewardBills(offer.totalPotentialRewardCents, null)
                    RewardDisplayMode.NONE, null -> Unit
                }
                // weight(1f) gives the title whatever width is left after the reward and counter.
                // A long title is cut with an ellipsis on one line instead of pushing the counter
                // out.
                Text(
                    text = offer.title,
                    modifier = Modifier.weight(1f),
                    color = Color(0xFF9B9B9B),
                    fontSize = 18.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                // The counter appears only when downloadsCount is non-null.
                offer.downloadsCount?.let { showCounter(it) }
            }
            // The reward is appended to the button label only in the full display mode.
            val playLabel = buildString {
                append(stringResource(AppStrings.playButton))
                // Only FULL adds the reward to the label. In BILLS mode the reward shows only in
                // the row above, and the button reads just the play text.
                when (collectSetting(RewardDisplayConfig.OFFER_REWARD_AMOUNT_DISPLAY)) {
                    RewardDisplayMode.FULL -> {
                        append(' ')
                        // Without VIRTUAL_CURRENCY the payout is treated as hundredths and rounded
                        // to a whole amount, so a payout of 1250 shows as "$13" because 12.5
                        // rounds up.
                        append(
                            if (collectSetting(BooleanConfig.VIRTUAL_CURRENCY)) formatReward(offer.totalPotentialRewardCents)
                            else "\$${(offer.totalPotentialRewardCents / 100.0f).roundToInt()}"
                        )
                    }
                    RewardDisplayMode.NONE, RewardDisplayMode.BILLS, null -> Unit
                }
            }
            ActionButton(
                text = playLabel,
                onClick = onPlayClick,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 12.dp),
                rounded = true,
                elevated = true,
                large = true,
            )
        }
        // The tooltip sits under the panel, and the -13dp offset makes it overlap the panel's
        // bottom edge.
        if (showTooltip) {
            Text(
                text = stringResource(AppStrings.offerTooltip),
                modifier = Modifier
                    .offset(y = (-13).dp)
                    .background(Color.White, tooltipShape)
                    .border(0.5.dp, Color(0xFFC4C4C4), tooltipShape)
                    .padding(16.dp, 18.dp, 16.dp, 8.dp)
                    .align(Alignment.CenterHorizontally),
                color = Color(0xFF9B9B9B),
                fontSize = 15.sp,
                fontWeight = FontWeight.Medium,
            )
        }
    }
}

@Composable
fun OfferPoster(
    offer: Offer,
    onClick: () -> Unit,
    modifier: Modifier,
    showTooltip: Boolean,
) {
    Column(modifier = modifier) {
        // The whole poster is one clickable box with a light fill and a 1dp border, both clipped
        // to the small shape.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .clip(MaterialTheme.shapes.small)
                .background(Color(0xFFF5F5F5))
                .border(1.dp, Color(0xFFC9C9C9), MaterialTheme.shapes.small)
                .clickable(onClick = onClick)
        ) {
            // These refs link the title's position to the image's bottom edge.
            val (image, title) = createRefs()
            RemoteImage(
                url = offer.coverImage?.url,
                modifier = Modifier
                    .constrainAs(image) {
                        // The image is pinned to the top and both sides, and aspectRatio then
                        // fixes its height from that width.
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .aspectRatio(1.85f),
                contentScale = ContentScale.Crop,
            )
            Text(
                text = offer.title,
                modifier = Modifier.constrainAs(title) {
                    // The title sits 10dp below the image and 10dp in from the start edge, and is
                    // cut to one line with an ellipsis.
                    top.linkTo(image.bottom, margin = 10.dp)
                    start.linkTo(parent.start, margin = 10.dp)
                },
                color = Color(0xFF9B9B9B),
                fontSize = 18.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
        // This is the same tooltip as on the card, but it is raised by only 5dp.
        if (showTooltip) {
            Text(
                text = stringResource(AppStrings.offerTooltip),
                modifier = Modifier
                    .offset(y = (-5).dp)
                    .background(Color.White, tooltipShape)
                    .border(0.5.dp, Color(0xFFC4C4C4), tooltipShape)
                    .padding(16.dp, 18.dp, 16.dp, 8.dp)
                    .align(Alignment.CenterHorizontally),
                color = Color(0xFF9B9B9B),
                fontSize = 15.sp,
                fontWeight = FontWeight.Medium,
            )
        }
    }
}
