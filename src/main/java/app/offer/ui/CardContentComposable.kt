/*
 * Draws one offer card inside a ConstraintLayout scope and picks one of two layouts by kind. Kind
 * 0 gives a wide cover image over a row with a reward indicator, the title and an optional count
 * badge. Any other kind gives a square icon with a price badge on its corner, a title with
 * next-task text, and a thin progress bar at the bottom. Each branch writes contentState and
 * resets the scope before it creates fresh references.
 */
package app.offer.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.config.LocalRewardDisplayConfig
import app.config.RewardDisplayConfig
import app.config.RewardDisplayMode
import app.offer.ui.showCounter as CounterBadge
import app.rewards.Offer
import app.widgets.RemoteImage as NetworkImage
import app.ui.showCountBadge
import app.ui.showPriceIndicator

/**
 * The class implements the composable function type, so an instance can be passed where content is
 * expected. item and kind are fixed when it is built, so showing another offer or layout takes a
 * new instance.
 */
internal class CardContentComposable (
    private val contentState: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    onHelpersChanged: () -> Unit,
    private val item: Offer,
    private val kind: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() = when (kind) {
        // Only 0 picks the wide layout; every other value, negatives included, falls to the else
        // branch.
        0 -> {
            // Invalidates the constraint set so the layout is measured again
            contentState.value = Unit
            // Resetting before createRefs lets each composition pass hand out references from a
            // clean start instead of piling up new ones.
            scope.reset()
            with(scope) {
                val (title, icon) = createRefs()
                NetworkImage(
                    item.coverImage?.url,
                    Modifier
                        .aspectRatio(1.85f)
                        .constrainAs(title) {
                            top.linkTo(parent.top)
                        },
                    ContentScale.Crop,
                )
                Row(
                    Modifier
                        .constrainAs(icon) {
                            // Linking the row's top to the image bottom stacks it right under the
                            // cover.
                            top.linkTo(title.bottom)
                        }
                        .padding(horizontal = 12.dp, vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // A null config is treated like NONE, so no reward indicator is drawn before
                    // the title.
                    when (LocalRewardDisplayConfig.current) {
                        RewardDisplayMode.FULL -> {
                            showPriceIndicator(item.totalPotentialRewardCents, true)
                        }
                        RewardDisplayMode.BILLS -> {
                            showCountBadge(item.totalPotentialRewardCents, null)
                        }
                        RewardDisplayMode.NONE, null -> {
                        }
                    }
                    Text(
                        item.title,
                        Modifier
                            .weight(1f)
                            .padding(horizontal = 4.dp),
                        fontSize = 18.sp,
                        fontWeight = FontWeight.SemiBold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                    val rewardsCount = item.downloadsCount
                    // The badge appears only when a count exists; the value goes through toInt
                    // first.
                    if (rewardsCount != null) {
                        CounterBadge(rewardsCount.toInt(), Modifier)
                    }
                }
            }
        }
        else -> {
            // Invalidates the constraint set so the layout is measured again
            contentState.value = Unit
            scope.reset()
            with(scope) {
                // The names don't match the roles: title holds the icon image, icon the price
                // badge, subtitle the text column and actionBtn the progress bar.
                val (title, icon, subtitle, actionBtn) = createRefs()
                NetworkImage(
                    item.iconImage?.url,
                    Modifier
                        .aspectRatio(1f)
                        .constrainAs(title) {
                            top.linkTo(parent.top)
                            start.linkTo(parent.start)
                        },
                    ContentScale.Crop,
                )
                showPriceIndicator(
                    item.totalPotentialRewardCents,
                    true,
                    Modifier
                        .background(Color(0xFF030303), CircleShape)
                        .padding(horizontal = 8.dp, vertical = 2.dp)
                        .constrainAs(icon) {
                            top.linkTo(title.top)
                            // Top and end links to the image pin the badge over the image's
                            // top-end corner.
                            end.linkTo(title.end)
                        },
                )
                Column(
                    Modifier.constrainAs(subtitle) {
                        top.linkTo(title.bottom)
                        // With both top and bottom linked, the column is centred in the gap
                        // between the image and the bar.
                        bottom.linkTo(actionBtn.top)
                    },
                ) {
                    Text(
                        item.title,
                        Modifier.offset(y = 2.dp),
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Bold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                    Text(
                        item.findNextTask()?.title ?: "",
                        Modifier.offset(y = (-2).dp),
                        Color(0xFF434EF0),
                        fontSize = 13.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
                LinearProgressIndicator(
                    progress = { item.progressFraction() },
                    modifier = Modifier
                        .constrainAs(actionBtn) {
                            bottom.linkTo(parent.bottom)
                        }
                        .height(5.dp),
                    color = Color(0xFF3CD98A),
                    trackColor = Color(0xFFD9D9D9),
                    strokeCap = StrokeCap.Square,
                    gapSize = 0.dp,
                    drawStopIndicator = {},
                )
            }
        }
    }
}
