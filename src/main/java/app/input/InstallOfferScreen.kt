/*
 * Shows one offer's install prompt, driven by OfferDetailsViewModel. It asks the view model to
 * load the offer and shows the title at once. Once the offer arrives, it adds the cover, the name,
 * the reward line and a Play button that calls install. Go back is always shown, and
 * InstallDialogs draws whatever dialogs the view model raises, with onBack to leave.
 */
package app.input

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavBackStackEntry
import app.buttons.ActionButton
import app.common.ScreenPadding
import app.common.formatBalance
import app.generated.resources.Res
import app.generated.resources.offer_details_install_subtitle
import app.generated.resources.offer_details_install_subtitle_reward
import app.generated.resources.offer_details_install_title
import app.generated.resources.offer_details_play_button
import app.generated.resources.offer_install_go_back
import app.offer.ui2.InstallDialogs
import app.offer.ui2.OfferDetailsViewModel
import app.widgets.RemoteImage
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.viewmodel.koinViewModel

/**
 * The install screen of an offer whose app is not on the device: the offer (offers/{id}) and the
 * button that opens its install link (offers/{id}/install-link); Go back runs [onBack].
 */
@Composable
fun UiHelpers.InstallOfferScreen(
    offerId: String,
    onBack: () -> Unit,
    boxScope: AnimatedContentScope?,
    navBackStackEntry: NavBackStackEntry?,
    viewModel: OfferDetailsViewModel = koinViewModel(),
) {
    // Because the effect is keyed on offerId, the load runs once when the screen enters and again
    // only when the id changes, not on every recomposition.
    LaunchedEffect(offerId) { viewModel.load(offerId) }
    Column(
        modifier = Modifier.fillMaxSize().padding(ScreenPadding),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(Res.string.offer_details_install_title),
            fontSize = 22.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
        )
        // Reading the flow as state recomposes the screen whenever the offer changes; while the
        // offer is null, only the title and Go back appear.
        val offer = viewModel.offer.collectAsState().value
        if (offer != null) {
            // The cover is cropped to a 1.85:1 box, so on a 370dp-wide screen it is 200dp tall.
            RemoteImage(
                url = offer.coverImage?.url,
                modifier = Modifier.fillMaxWidth().aspectRatio(1.85f).clip(MaterialTheme.shapes.small),
                contentScale = ContentScale.Crop,
            )
            Text(text = offer.title, fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
            // The subtitle is two resources joined by a space; the second one gets the reward,
            // which is stored in cents and formatted by formatBalance.
            Text(
                text = stringResource(Res.string.offer_details_install_subtitle) + " " +
                    stringResource(Res.string.offer_details_install_subtitle_reward, formatBalance(offer.totalPotentialRewardCents)),
                color = Color(0xFF25B208),
                textAlign = TextAlign.Center,
            )
            // The button passes a reference to the view model's install, so a tap goes straight to
            // it with no local state.
            ActionButton(
                text = stringResource(Res.string.offer_details_play_button),
                onClick = viewModel::install,
                modifier = Modifier.fillMaxWidth(),
                rounded = true,
                large = true,
            )
        }
        TextButton(onClick = onBack) {
            Text(text = stringResource(Res.string.offer_install_go_back))
        }
    }
    // InstallDialogs is called on every composition, after the column, with the same view model
    // and onBack.
    InstallDialogs(viewModel, onBack)
}
