/*
 * Loads one offer into OfferDetailsViewModel and renders it once the model's offer state is
 * non-null. Events from the model drive navigation: installed-before events pass their value to
 * onShowFunOffer, and usage-permission events call onDismiss. The play button calls
 * viewModel.install. InstallDialogs shares the same model and is composed after the content.
 */
package app.tracking

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.buttons.ActionButton
import app.common.CollectEvents
import app.common.CollectValueEvents
import app.common.ScreenPadding
import app.common.formatBalance
import app.generated.resources.Res
import app.generated.resources.offer_details_install_subtitle
import app.generated.resources.offer_details_install_subtitle_reward
import app.generated.resources.offer_details_offer_description
import app.generated.resources.offer_details_play_button
import app.generated.resources.offer_details_troubleshoot
import app.generated.resources.task_list_title
import app.offer.ui2.InstallDialogs
import app.offer.ui2.OfferDetailsViewModel
import app.widgets.RemoteImage
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.viewmodel.koinViewModel

/**
 * An offer's details (offers/{id}): its cover, reward, description and tasks, with the play button
 * that installs it (offers/{id}/install-link) or launches its app. An app that was on the device
 * before goes to [onShowFunOffer] (the installed-before screen), missing usage access to
 * [onDismiss] (the usage-access screen); Troubleshoot, on a started offer, runs [onHelp].
 */
@Composable
fun OfferDetailsScreen(
    offerId: String,
    onBack: () -> Unit,
    onShowFunOffer: (String) -> Unit,
    onHelp: (String) -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: OfferDetailsViewModel = koinViewModel(),
) {
    // Keyed on offerId, so the load runs when the screen enters composition and again only if the
    // id changes. Ordinary recompositions do not reload.
    LaunchedEffect(offerId) { viewModel.load(offerId) }
    // The collectors are set up before any content, so events are handled even while the offer is
    // still null.
    CollectValueEvents(viewModel.installedBeforeEvents, onShowFunOffer)
    CollectEvents(viewModel.usagePermissionEvents, onDismiss)

    // The whole screen scrolls, back arrow included.
    Column(modifier = modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        IconButton(onClick = onBack) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
        }
        // Read through collectAsState, so each emission recomposes the screen. Until it is
        // non-null, only the arrow and the dialogs are shown.
        val offer = viewModel.offer.collectAsState().value
        if (offer != null) Column(
            modifier = Modifier.padding(horizontal = ScreenPadding),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // The cover is cropped into a fixed 1.85:1 box, so the layout keeps its height while
            // the image loads. A null coverImage passes a null url.
            RemoteImage(
                url = offer.coverImage?.url,
                modifier = Modifier.fillMaxWidth().aspectRatio(1.85f).clip(MaterialTheme.shapes.small),
                contentScale = ContentScale.Crop,
            )
            Text(text = offer.title, fontSize = 22.sp, fontWeight = FontWeight.Bold)
            // Two resources joined by a space. The second takes the formatted total potential
            // reward as its format argument.
            Text(
                text = stringResource(Res.string.offer_details_install_subtitle) + " " +
                    stringResource(Res.string.offer_details_install_subtitle_reward, formatBalance(offer.totalPotentialRewardCents)),
                color = Color(0xFF25B208),
            )
            // The method reference calls install on the same model that loaded the offer.
            ActionButton(
                text = stringResource(Res.string.offer_details_play_button),
                onClick = viewModel::install,
                modifier = Modifier.fillMaxWidth(),
                rounded = true,
                large = true,
            )
            Text(text = stringResource(Res.string.offer_details_offer_description), fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
            Text(text = offer.description, color = Color(0xFF434343))
            // The heading appears only when at least one task exists, so an offer without tasks
            // shows no empty section.
            if (offer.tasks.isNotEmpty()) {
                Text(text = stringResource(Res.string.task_list_title), fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
                for (task in offer.tasks) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // The title's weight 1f takes all the width the reward leaves over, which
                        // keeps each reward at the right edge.
                        Text(text = task.title, modifier = Modifier.weight(1f))
                        Text(text = formatBalance(task.potentialRewardCents), fontWeight = FontWeight.SemiBold)
                    }
                }
            }
            // Only a started offer can have tasks that were not tracked.
            if (offer.isInProgress) {
                // Passes the loaded offer's id rather than the offerId parameter.
                TextButton(onClick = { onHelp(offer.id) }, modifier = Modifier.align(Alignment.CenterHorizontally)) {
                    Text(text = stringResource(Res.string.offer_details_troubleshoot))
                }
            }
        }
    }
    // Composed outside the null check, so the dialogs can show before the offer has loaded. They
    // also receive onBack.
    InstallDialogs(viewModel, onBack)
}
