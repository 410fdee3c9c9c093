/*
 * Provides three Compose pieces for the offer screens: the body of the offer details sheet, a
 * bottom navigation bar that shows or hides by route, and a close button for a modal bottom sheet.
 * The details body reads its cover image, reward and task title from an OfferDetails. It reports
 * user intent only through onClose and onContinue, and keeps no state beyond a pulsing animation
 * and a one-shot disclaimer flag. AnimatedBottomBar derives its visibility from the navigation
 * back stack. SheetCloseButton hides the sheet first and only then clears the caller's showSheet
 * flag.
 */
package app.offers

import app.feed.OfferDisclaimer
import app.navigation.BottomBarState
import app.navigation.BottomNavigationBar
import app.navigation.hiddenBottomBarRoutes
import app.generated.resources.Res
import app.generated.resources.close
import app.generated.resources.offer_details_background
import app.generated.resources.offer_details_continue
import app.generated.resources.offer_details_title
import app.generated.resources.offer_reward_icon
import app.rewards.OfferDetails
import app.ui.text.OutlinedText
import app.ui.components.PrimaryButton
import androidx.compose.ui.graphics.Shadow
import app.ui.formatPoints
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import coil3.compose.AsyncImage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import org.jetbrains.compose.resources.vectorResource

/**
 * Stacks a close button, an outlined title and a gray panel in one centered column; the panel
 * holds the cover image and a gradient reward card ending in the continue button and disclaimer.
 */
@Composable
fun OfferDetailsContent(
    onClose: () -> Unit,
    details: OfferDetails,
    onContinue: () -> Unit,
) {
    // Shared inset for the outer column, the cover image, the card and its content, so changing it
    // moves all of them together.
    val padding = 10.dp
    Column(Modifier.padding(padding), horizontalAlignment = Alignment.CenterHorizontally) {
        // Aligning to End inside a horizontally centered column pushes only the close button to
        // the right edge.
        IconButton(onClick = onClose, modifier = Modifier.align(Alignment.End)) {
            Icon(Icons.Default.Close, contentDescription = null)
        }
        // Stroke width is given in pixels, so 6.dp is converted through the current density; at
        // density 2.0 that gives 12 px.
        OutlinedText(
            text = stringResource(Res.string.offer_details_title),
            shadow = Shadow(color = Color(0x66000000), blurRadius = 40f),
            color = Color(0xFFF4B91B),
            outlineColor = Color(0xFF5E69FF),
            fontSize = 36.sp,
            fontWeight = FontWeight.ExtraBold,
            textAlign = TextAlign.Center,
            stroke = Stroke(width = with(LocalDensity.current) { 6.dp.toPx() }),
        )
        // Gray rounded panel that holds the cover image and the reward card.
        Column(
            Modifier
                .fillMaxWidth()
                .padding(top = 8.dp)
                .background(Color.LightGray, MaterialTheme.shapes.large)
        ) {
            // The safe call makes the model null when the offer has no cover image. aspectRatio
            // 2.7 sets height to width divided by 2.7, so a 270 dp wide image is 100 dp tall, and
            // Crop fills that box by trimming the overflow.
            AsyncImage(
                model = details.offer.coverImage?.url,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(padding)
                    .aspectRatio(2.7f)
                    .clip(MaterialTheme.shapes.small),
                contentScale = ContentScale.Crop,
            )
            // clip comes before background and border, so the decorative image and the content are
            // cut to the same medium shape as the gradient and the 3.dp border. The 25.dp bottom
            // padding leaves space under the card inside the gray panel.
            Box(
                Modifier
                    .padding(start = padding, top = padding, end = padding, bottom = 25.dp)
                    .clip(MaterialTheme.shapes.medium)
                    .background(
                        Brush.verticalGradient(listOf(Color(0xFF4857EE), Color(0xFF3E4CBE))),
                        MaterialTheme.shapes.medium,
                    )
                    .border(3.dp, Color(0xFF4332BF), MaterialTheme.shapes.medium)
            ) {
                // Faint decorative background behind the reward card
                Image(
                    painter = painterResource(Res.drawable.offer_details_background),
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth().wrapContentHeight().alpha(0.05f),
                    contentScale = ContentScale.Crop,
                )
                // Declared after the background image in the Box, so it draws on top of it.
                Column(
                    Modifier.padding(start = padding, top = padding, end = padding, bottom = 25.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The two padding calls add up, giving 34.dp above the icon (16 + 18) and
                    // 18.dp below it.
                    Icon(
                        imageVector = vectorResource(Res.drawable.offer_reward_icon),
                        contentDescription = null,
                        modifier = Modifier.padding(top = 16.dp).padding(vertical = 18.dp),
                        tint = Color.Yellow,
                    )
                    // The reward text comes from potentialRewardCents through formatPoints, which
                    // decides its format.
                    OutlinedText(
                        text = formatPoints(details.task.potentialRewardCents),
                        color = Color(0xFFFFFFFF),
                        outlineColor = Color(0xFF444CBD),
                        fontSize = 32.sp,
                        fontWeight = FontWeight.Bold,
                        stroke = Stroke(width = with(LocalDensity.current) { 5.dp.toPx() }),
                    )
                    OutlinedText(
                        text = details.task.title,
                        color = Color(0xFFFFFFFF),
                        outlineColor = Color(0xFF444CBD),
                        fontSize = 17.sp,
                        fontWeight = FontWeight.SemiBold,
                        stroke = Stroke(width = with(LocalDensity.current) { 4.dp.toPx() }),
                    )
                    // Pulsing scale on the continue button
                    val scale by rememberInfiniteTransition().animateFloat(
                        initialValue = 1f,
                        targetValue = 0.95f,
                        animationSpec = infiniteRepeatable(
                            tween(600, easing = FastOutSlowInEasing),
                            RepeatMode.Reverse,
                        ),
                        label = "scale",
                    )
                    // scale runs from 1 to 0.95 over 600 ms and back again in reverse, so one full
                    // pulse takes 1200 ms. Modifier.scale affects drawing only, so the button
                    // keeps its laid-out size while it pulses.
                    PrimaryButton(
                        text = stringResource(Res.string.offer_details_continue),
                        onClick = onContinue,
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .padding(top = 12.dp)
                            .scale(scale),
                        uppercase = true,
                        withShadow = true,
                    )
                    // Starts false and is set to true in a LaunchedEffect, so the disclaimer fades
                    // in after the first composition instead of appearing at once; remember keeps
                    // it true across recompositions.
                    var showDisclaimer by remember { mutableStateOf(false) }
                    // The Unit key runs this effect once each time this content enters
                    // composition.
                    LaunchedEffect(Unit) {
                        showDisclaimer = true
                    }
                    AnimatedVisibility(visible = showDisclaimer, enter = fadeIn(), exit = fadeOut()) {
                        OfferDisclaimer(details)
                    }
                }
            }
        }
    }
}

/**
 * Recomputes visibility whenever the current back stack entry changes; selectedTab is passed to
 * BottomNavigationBar unchanged.
 */
@Composable
fun AnimatedBottomBar(
    navController: NavHostController,
    bottomBarState: BottomBarState,
    selectedTab: MutableState<Int>,
) {
    // Null until a destination is on the back stack; every hasRoute check then fails, so none
    // returns true and the bar stays visible.
    val backStackEntry by navController.currentBackStackEntryAsState()
    // The bar is hidden on any route listed in hiddenBottomBarRoutes
    val visible = hiddenBottomBarRoutes.none { route ->
        backStackEntry?.destination?.hasRoute(route) == true
    }
    // With no enter or exit given, the defaults of AnimatedVisibility animate the bar in and out.
    AnimatedVisibility(visible = visible) {
        BottomNavigationBar(navController, bottomBarState, selectedTab)
    }
}

/**
 * The scope must be able to run sheetState's suspending hide, since the click launches it there.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SheetCloseButton(
    scope: CoroutineScope,
    sheetState: SheetState,
    showSheet: MutableState<Boolean>,
) {
    // remember keyed on scope and sheetState keeps one stable click lambda. It holds the showSheet
    // captured when it was created until one of those keys changes.
    TextButton(
        onClick = remember(scope, sheetState) {
            {
                // hide suspends until the sheet's hide animation ends, and invokeOnCompletion then
                // runs whether the job finished or was cancelled.
                scope.launch { sheetState.hide() }.invokeOnCompletion {
                    // Checking isVisible means a cancelled or interrupted hide leaves showSheet
                    // true, so the flag is cleared only once the sheet is really hidden.
                    if (!sheetState.isVisible) {
                        showSheet.value = false
                    }
                }
            }
        },
    ) {
        Text(stringResource(Res.string.close))
    }
}
