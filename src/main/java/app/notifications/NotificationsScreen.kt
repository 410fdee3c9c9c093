/*
 * Shows the notifications from NotificationsViewModel: a header with a back button and title, then
 * a progress indicator, an empty text or the rows depending on the loaded list, and a message host
 * for load errors. Navigation runs through the view model's two request signals. Each is collected
 * here as value events, so taps inside the rows become onOpenOffer or onOpenWithdrawal calls
 * instead of callbacks passed down.
 */
package app.notifications

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.common.CollectValueEvents
import app.generated.resources.Res
import app.generated.resources.notifications_empty
import app.generated.resources.notifications_title
import app.offers.OfferItemAction
import app.rewards.Notification
import app.ui.components.MessageHost
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.viewmodel.koinViewModel

/**
 * The notifications list. A tap on a task-completed notification opens its offer
 * ([onOpenOffer] with the offer id), on a withdrawal-ready one its withdrawal ([onOpenWithdrawal]
 * with the withdrawal id); other notifications open nothing.
 */
@Composable
fun NotificationsScreen(
    onOpenOffer: (String) -> Unit,
    onOpenWithdrawal: (String) -> Unit,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: NotificationsViewModel = koinViewModel(),
) {
    // Each tap is handled once: its event is cleared, so coming back here does not open it again.
    CollectValueEvents(viewModel.openOffer.flow) { offerId ->
        viewModel.openOffer.resetReplayCache()
        // The replay cache is reset before navigating, so the id is dropped even when the callback
        // leaves this screen at once.
        onOpenOffer(offerId)
    }
    CollectValueEvents(viewModel.openWithdrawal.flow) { withdrawalId ->
        viewModel.openWithdrawal.resetReplayCache()
        onOpenWithdrawal(withdrawalId)
    }

    // Both sources are StateFlows, so collectAsState starts from their current values with no
    // separate initial value.
    val notifications by viewModel.notifications.collectAsState()
    val isLoading by viewModel.loading.collectAsState()

    Column(modifier = modifier.fillMaxSize()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBack) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
            Text(
                text = stringResource(Res.string.notifications_title),
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
            )
        }
        // Copied into a local val so the when can smart-cast it from nullable to List; a delegated
        // property cannot be smart-cast.
        val list = notifications
        when {
            // Until the first load there is nothing to show but the progress.
            list == null -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                // Once loading stops and the list is still null, as after a failed first load,
                // this box stays empty and only the message host shows the error.
                if (isLoading) CircularProgressIndicator()
            }

            // An empty list from the backend shows the empty-state text, which is distinct from
            // the never-loaded null case.
            list.isEmpty() -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Text(stringResource(Res.string.notifications_empty))
            }

            else -> LazyColumn(
                contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                // No key is given, so rows are identified by their position in the list.
                items(list.size, itemContent = notificationRows(list, viewModel))
            }
        }
    }

    // The load's error, with a retry when it was the network.
    MessageHost(viewModel.errors)
}

/**
 * The rows of [list]: OfferItemAction's notification kind, UiHelper's notification row whose tap
 * runs OfferActionCallback kind 1 on [viewModel]. OfferItemAction is the compiled form of a
 * composable item content, hence the cast.
 */
@Suppress("UNCHECKED_CAST")
private fun notificationRows(list: List<Notification>, viewModel: NotificationsViewModel) =
    OfferItemAction(list, viewModel, 1) as Any as @Composable LazyItemScope.(Int) -> Unit
