/*
 * Builds the home shell in Compose. HomeScreen connects HomeViewModel flows and one-shot events to
 * a local NavHostController and to the outer navigation callbacks. It then shows either a sign-in
 * prompt or a Scaffold with the top bar, tab bar and nested host. BottomBar reads each tab's
 * selection from the controller's current back stack entry, so tab state follows navigation and is
 * not stored separately. The notice, VPN, terms and system message dialogs are composed outside
 * the sign-in branch, so they can appear in either layout. The header composables show the
 * balance, and feature flags pick which layout.
 */
package app.home

import android.Manifest
import android.app.Activity
import android.os.Build
import android.support.v4.media.session.k
import android.support.v4.media.session.o
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import app.auth.AppLogo
import app.auth.AuthButton
import app.common.AlternativeBalanceLabel
import app.common.CollectEvents
import app.common.CollectValueEvents
import app.common.TermsAndConditionsDialog
import app.common.VerisoulSessionEffect
import app.common.formatBalance
import app.common.formatBalanceShort
import app.config.SystemMessagePopup
import app.config.rememberFeatureFlag
import app.ui.components.MessageHost as ErrorMessagesHost
import app.features.FeatureFlag
import app.messages.Message
import app.notifications.NotificationBadgeButton
import app.generated.resources.Res
import app.generated.resources.coin
import app.generated.resources.coin_small
import app.generated.resources.header_logo
import app.generated.resources.tab_cashout
import app.generated.resources.tab_earn
import app.generated.resources.tab_my_games
import app.generated.resources.terms_text
import app.generated.resources.vpn_blocker_vpn_detected_description
import app.generated.resources.vpn_blocker_vpn_detected_title
import app.deeplink.VpnStateCoroutine
import app.v4.NoticeDialog
import co.garvidex.app.navigation.NavigationEffects
import co.garvidex.app.navigation.Screen
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberPermissionState
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.viewmodel.koinViewModel

val fullScreenRoutes = listOf(
    Screen.UsagePermission::class,
    Screen.GenderScreen::class
)
/**
 * Destinations whose route class is listed here hide the tab bar. The Scaffold shows BottomBar
 * only when none of these classes matches the current destination. Entries are KClass values
 * checked with hasRoute, so arguments carried by a route play no part in the match.
 */
val bottomBarRoutes = listOf(
    Screen.OfferDetails::class,
    Screen.UsagePermission::class,
    Screen.GenderScreen::class
)

/**
 * Draws a divider above a 70dp navigation bar with one tab per item, in list order. Clicking an
 * unselected tab navigates to its route. Clicking the selected tab does nothing.
 */
@Composable
fun BottomBar(
    navController: NavHostController,
    items: List<HomeRoute>
) {
    Column {
        HorizontalDivider(thickness = 2.dp, color = Color(0x40000000))
        NavigationBar(
            modifier = Modifier.height(70.dp),
            containerColor = Color(0xFFFCFCFC)
        ) {
            // Read inside the bar, so every back stack change recomposes the tabs and moves the
            // selection.
            val backStackEntry by navController.currentBackStackEntryAsState()
            // A tab is selected when the current destination's route is of the item's route class.
            // With no back stack entry yet, no tab is selected.
            items.forEach { item ->

                val selected =
                    backStackEntry?.destination?.hasRoute(item.route::class) == true

                NavigationBarItem(
                    selected = selected,
                    onClick = {
                        if (!selected) {
                            navController.navigate(item.route) {
                                // popUpTo without inclusive keeps the start destination and
                                // removes everything above it. Example: with a stack of start > A
                                // > B, tapping the tab for C leaves start > C, so switching tabs
                                // never piles screens up.
                                popUpTo(navController.graph.startDestinationId)
                                // Avoids a second copy when the target route is already on top.
                                launchSingleTop = true
                            }
                        }
                    },
                    icon = {
                        BadgedBox(badge = { item.badgeCount?.let { Badge { Text(it.toString()) } } }) {
                            Icon(item.icon, contentDescription = null)
                        }
                    },
                    label = { Text(item.label) }
                )
            }
        }
    }
}

/**
 * Hosts the home tabs and sends view model events either to the local navController or to the
 * outer callbacks. Flag flows from the view model decide what is composed: the sign-in prompt or
 * the tab Scaffold, and the notice, VPN, terms and system message dialogs. The viewModel parameter
 * defaults to the Koin-provided instance.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun HomeScreen(
    screenToNavigate: Screen,
    openSignUpBonus: () -> Unit,
    openInstallOffer: (String) -> Unit,
    openOfferInstalledBefore: (String) -> Unit,
    openFaceVerification: () -> Unit,
    openAuth: () -> Unit,
    openUsagePermission: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: HomeViewModel = koinViewModel()
) {
    // Adapter for HomeNavHost, whose callback takes no argument. Requests from inside the tabs
    // pass false, while the view model's event at the collector below passes true.
    val openUsagePermissionScreen = { openUsagePermission(false) }
    // This controller exists only inside this composable, so its back stack is separate from the
    // outer navigation that the open callbacks reach.
    val navController = rememberNavController()

    // These collectors are registered before the sign-in branch, so they stay active in both
    // layouts.
    CollectEvents(viewModel.navigateBackEvents) { navController.popBackStack() }
    CollectEvents(viewModel.openSignUpBonusEvents, openSignUpBonus)
    CollectValueEvents(viewModel.openInstallOfferEvents, openInstallOffer)
    CollectValueEvents(viewModel.navigateEvents) { screen -> navController.navigate(screen) }
    CollectEvents(viewModel.openFeedEvents) { navController.navigate(Screen.Feed) }
    CollectEvents(viewModel.openUsagePermissionEvents) { openUsagePermission(true) }
    NavigationEffects(navController)

    // Starts as null until the flow emits, so the Earn and My Games tabs show no badge until then.
    val badgeCounts by viewModel.badgeCounts.collectAsState(initial = null)

    val earnItem = HomeRoute(
        "Earn",
        Screen.Feed,
        painterResource(Res.drawable.tab_earn),
        badgeCounts?.feedCount
    )

    val myGamesItem = HomeRoute(
        "My Games",
        Screen.MyOffers,
        painterResource(Res.drawable.tab_my_games),
        badgeCounts?.myOffersCount
    )
    // The Cashout tab never carries a badge.
    val accountItem = HomeRoute(
        "Cashout",
        Screen.Cashout,
        painterResource(Res.drawable.tab_cashout),
        null
    )

    // List order sets the tab order in BottomBar.
    val items = listOf(earnItem, myGamesItem, accountItem)

    // The session effect is in composition only while the flag is true, and it leaves composition
    // when the flag turns false.
    if (viewModel.isVerisoulEnabled.collectAsState().value) {
        VerisoulSessionEffect(viewModel::onVerisoulSessionId)
    }

    // Each lifecycle state change reports the new state once, as it happens, so that changes
    // between two frames (paused and stopped, restarted and resumed) are not lost.
    val lifecycleOwner = LocalLifecycleOwner.current
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event -> viewModel.onLifecycleStateChanged(event.targetState) }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }

    // Makes sure the requested start screen is opened only once, also across recreation
    val hasNavigatedToScreen = rememberSaveable { mutableStateOf(false) }

    // While sign-in is required, only the terms text and the sign-in button are composed. The
    // Scaffold, the start-screen navigation and the notification permission request are left out.
    if (viewModel.isAuthRequired.collectAsState().value) {
        val authMessage = viewModel.authMessage.collectAsState().value
        TermsFooter(authMessage, viewModel::onTermsAndConditionsClick)
        AuthButton(onClick = { openAuth() })
    } else {
        // Keyed on screenToNavigate, so the block restarts whenever a different screen is
        // requested. The object built by TermsCheckLambda is invoked at once inside the effect's
        // coroutine.
        LaunchedEffect(screenToNavigate) {
            TermsCheckLambda(screenToNavigate, navController, hasNavigatedToScreen)()
        }
        Scaffold(
            modifier = modifier,
            topBar = {
                HomeTopBar(navController, viewModel, badgeCounts)
            },
            bottomBar = {
                val backStackEntry by navController.currentBackStackEntryAsState()
                val destination = backStackEntry?.destination
                if (bottomBarRoutes.none { destination?.hasRoute(it) == true }) {
                    // When there is no destination yet, none finds no match and the bar is shown.
                    BottomBar(navController, items)
                }
            }
        ) { innerPadding ->
            HomeNavHost(
                navController = navController,
                openInstallOffer = openInstallOffer,
                openOfferInstalledBefore = openOfferInstalledBefore,
                openUsagePermission = openUsagePermissionScreen,
                openFaceVerification = openFaceVerification,
                modifier = Modifier.padding(innerPadding)
            )
        }

        // The runtime notification permission exists only from Android 13 (TIRAMISU). On older
        // versions this state and its collector are never created, so request events are not
        // collected there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The result callback reports the user's grant or denial to the view model.
            val notificationsPermission = rememberPermissionState(
                Manifest.permission.POST_NOTIFICATIONS,
                viewModel::onNotificationsPermissionSubmitted
            )
            CollectEvents(viewModel.requestNotificationsPermissionEvents) {
                notificationsPermission.launchPermissionRequest()
            }
        }
    }

    // Finishing the hosting Activity is the only action. If the context is not an Activity, the
    // as? cast yields null and the action does nothing.
    if (viewModel.showNoticeDialog.collectAsState().value) {
        val context = LocalContext.current
        NoticeDialog(
            onAction = { (context as? Activity)?.finish() },
            onTermsClick = viewModel::onTermsAndConditionsClick
        )
    }

    // Logs each VPN change; while a VPN or proxy is on, a notice blocks the app unless the session
    // skips the check.
    val vpnOrProxyDetected = viewModel.notificationSettings.vpnOrProxyDetected.collectAsState().value
    // Plain remember, not rememberSaveable, so this flag resets when the composable leaves
    // composition or the activity is recreated.
    val vpnSeen = remember { mutableStateOf(false) }
    // Restarts on each change of the detection flag and runs the VpnStateCoroutine object in the
    // effect's CoroutineScope.
    LaunchedEffect(vpnOrProxyDetected) { VpnStateCoroutine(vpnOrProxyDetected, viewModel.analytics(), vpnSeen)(this) }
    if (vpnOrProxyDetected && !viewModel.popupRepository.skipVpnCheck.collectAsState().value) {
        // The empty onDismissRequest and confirmButton, with back press and outside clicks
        // disabled, leave the UI no way to close this dialog. It goes away only when the detection
        // flag or the skip flag changes.
        AlertDialog(
            onDismissRequest = {},
            confirmButton = {},
            title = { Text(stringResource(Res.string.vpn_blocker_vpn_detected_title)) },
            text = { Text(stringResource(Res.string.vpn_blocker_vpn_detected_description)) },
            properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false),
        )
    }

    // Confirm, decline and both links all call the view model. The dialog hides only once
    // showTermsDialog turns false.
    if (viewModel.showTermsDialog.collectAsState().value) {
        TermsAndConditionsDialog(
            onConfirm = viewModel::onTermsAndConditionsConfirmed,
            onDecline = viewModel::onTermsAndConditionsDeclined,
            onPrivacyPolicyClick = viewModel::onPrivacyPolicyClick,
            onTermsClick = viewModel::onTermsAndConditionsClick
        )
    }

    // Null means no message. Otherwise the popup hands the same message object back on click and
    // on dismiss.
    val systemMessage = viewModel.systemMessagesState.collectAsState().value

    systemMessage?.let { message ->
        SystemMessagePopup(
            message,
            onClick = { viewModel.onSystemMessageClick(message) },
            onDismiss = { viewModel.onSystemMessageDismiss(message) }
        )
    }

    // Composed after both branches, so error messages are hosted in the sign-in layout and in the
    // tab layout.
    ErrorMessagesHost(viewModel.errors)
}

/**
 * With the compact flag on, shows the pill label at 14sp with its height fixed at 28dp. Otherwise
 * it shows the larger HeaderText. The caller's modifier is passed through in both cases.
 */
@Composable
fun AdaptiveHeader(amount: Int, modifier: Modifier) {
    if (rememberFeatureFlag(FeatureFlag.COMPACT_BALANCE))
        LabelWithIcon(amount, 14.sp, modifier.height(28.dp))
    else
        HeaderText(amount, modifier)
}

/**
 * Draws a rounded pill behind a coin and a short-format balance. The Spacer matches the Box's
 * size, inset 3dp at top and bottom, so the pill is a little shorter than the coin and text it
 * sits behind.
 */
@Composable
fun LabelWithIcon(
    amount: Int,
    fontSize: TextUnit,
    modifier: Modifier
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        Spacer(
            Modifier
                .matchParentSize()
                .padding(vertical = 3.dp)
                .background(Color(0xFFF4F4F4), CircleShape)
        )
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Fills the available height and stays square, so the coin follows the height the
            // caller sets. For example, the 28dp height from AdaptiveHeader gives a 28dp by 28dp
            // coin.
            Image(
                painter = painterResource(Res.drawable.coin_small),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxHeight()
                    .aspectRatio(1f)
            )
            Text(
                text = formatBalanceShort(amount),
                modifier = Modifier.padding(horizontal = 5.dp),
                color = Color(0xFF022B0C),
                fontSize = fontSize,
                fontWeight = FontWeight.Bold
            )
        }
    }
}

/**
 * Shows the full balance format next to a tinted coin icon on a rounded-rectangle background, with
 * the text fixed at 17sp.
 */
@Composable
fun HeaderText(amount: Int, modifier: Modifier) {
    Row(
        modifier = modifier.background(Color(0xFFF4F4F4), RoundedCornerShape(4.dp)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(Res.drawable.coin),
            contentDescription = null,
            modifier = Modifier.padding(5.dp),
            tint = Color(0xFF5E69FF)
        )
        Text(
            text = formatBalance(amount),
            modifier = Modifier.padding(start = 4.dp, end = 8.dp),
            color = Color(0xFF4C58F4),
            fontSize = 17.sp,
            fontWeight = FontWeight.Bold
        )
    }
}

/**
 * A full-screen, centered column with the logo, an optional title and body text. The title appears
 * only when present. With a null message, or a message whose text is null, the body falls back to
 * the bundled terms string.
 */
@Composable
fun TermsFooter(term: Message?, onTermsClick: () -> Unit, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(Color.White)
            .padding(40.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        AppLogo()

        if (term?.title != null) {
            Text(
                text = term.title,
                modifier = Modifier.padding(bottom = 20.dp),
                fontSize = 36.sp,
                fontWeight = FontWeight.ExtraBold,
                textAlign = TextAlign.Center
            )
        }

        val text = term?.text ?: stringResource(Res.string.terms_text)

        // The "terms-and-conditions" part of the text becomes a link
        Text(
            text = k(text, "terms-and-conditions" to o(onTermsClick)),
            textAlign = TextAlign.Center
        )
    }
}

/**
 * A top row with the balance on the left, the logo in the middle and the menu and notification
 * buttons on the right, with a divider below. The left and right Rows each take weight 1, so the
 * logo stays centered whatever the balance width.
 */
@Composable
fun BalanceHeader(
    balance: Int,
    badgeCount: Int,
    onBadgeClick: () -> Unit,
    onIconButtonClick: () -> Unit,
    onBalanceClick: () -> Unit
) {
    Column {
        Row(
            modifier = Modifier.padding(vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(modifier = Modifier.weight(1f)) {
                // This flag is checked before the compact flag inside AdaptiveHeader, so the
                // alternative label wins when both flags are on.
                if (rememberFeatureFlag(FeatureFlag.ALTERNATIVE_BALANCE)) {
                    AlternativeBalanceLabel(
                        balance,
                        Modifier
                            .padding(start = 17.dp)
                            .clickable(onClick = onBalanceClick)
                    )
                } else {
                    // Padding comes before clickable here and in the branch above, so the 17dp
                    // start inset lies outside the tappable area.
                    AdaptiveHeader(
                        balance,
                        Modifier
                            .padding(start = 17.dp)
                            .clickable(onClick = onBalanceClick)
                    )
                }
            }
            // Color.Unspecified keeps the drawable's own colors. The -4dp offset moves the logo up
            // without changing the row's measured layout.
            Icon(
                painter = painterResource(Res.drawable.header_logo),
                contentDescription = null,
                modifier = Modifier.offset(y = (-4).dp),
                tint = Color.Unspecified
            )
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.End
            ) {
                IconButton(
                    onClick = onIconButtonClick,
                    modifier = Modifier.size(40.dp)
                ) {
                    Icon(Icons.Default.Menu, contentDescription = null)
                }
                // Sized to 40dp, the same as the menu button beside it.
                NotificationBadgeButton(
                    badgeCount,
                    onBadgeClick,
                    Modifier
                        .padding(end = 5.dp)
                        .size(40.dp)
                )
            }
        }
        HorizontalDivider(thickness = 2.dp, color = Color(0xFFD9D9D9))
    }
}
