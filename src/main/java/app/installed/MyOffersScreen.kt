/*
 * Shows the user's offers in a lazy list, with a message when the list is empty, and refreshes
 * through the view model each time the lifecycle reaches RESUMED. Taps go to openOffer. The view
 * model's one-shot install and usage-access events are routed to the two navigation callbacks.
 */
package app.installed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.common.CollectEvents
import app.common.CollectValueEvents
import app.generated.resources.Res
import app.generated.resources.my_offers_empty
import app.navigation.OfferClickHandler
import app.offers.OfferItemAction
import app.ui.components.MessageHost
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.viewmodel.koinViewModel
import W.compiledComposable

/**
 * My Games: the user's offers (my-offers), reloaded each time the screen resumes. A tap on an
 * offer plays it: its app opens, or [openInstallOffer] (its id) when the app is not installed, or
 * [openUsagePermission] when usage access is missing.
 */
@Composable
fun MyOffersScreen(
    openInstallOffer: (String) -> Unit,
    openUsagePermission: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: InstalledOffersViewModel = koinViewModel(),
) {
    CollectValueEvents(viewModel.installOfferEvents, openInstallOffer)
    CollectEvents(viewModel.usagePermissionEvents, openUsagePermission)
    // The lifecycle state is collected as Compose state, so the effect below restarts on every
    // change. Only a change to RESUMED, such as coming back from another app, triggers a refresh.
    val lifecycleState by LocalLifecycleOwner.current.lifecycle.currentStateFlow.collectAsState()
    LaunchedEffect(lifecycleState) {
        if (lifecycleState == Lifecycle.State.RESUMED) viewModel.refresh()
    }
    val offers by viewModel.offers.collectAsState()
    // Remembered per view model, so the click handler keeps its identity across recompositions and
    // list items are not handed a new lambda each time.
    val onOfferClick: OfferClickHandler = remember(viewModel) { { offer -> viewModel.openOffer(offer) } }
    LazyColumn(
        modifier = modifier.fillMaxSize(),
        contentPadding = PaddingValues(vertical = 14.dp),
        verticalArrangement = Arrangement.spacedBy(14.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Items are keyed by offer id; Compose's lazy lists reject two items with the same key, so
        // the ids must be unique.
        items(offers.size, key = { offers[it].id }, itemContent = compiledComposable(OfferItemAction(offers, onOfferClick, 0)))
        // The empty message is an extra item after zero offers, so it gets the list's padding and
        // spacing.
        if (offers.isEmpty()) {
            item {
                Text(
                    text = stringResource(Res.string.my_offers_empty),
                    modifier = Modifier.fillMaxWidth().padding(24.dp),
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
    // Refresh failures and the state flow each get their own message host.
    MessageHost(viewModel.refreshing)
    MessageHost(viewModel.state)
}
