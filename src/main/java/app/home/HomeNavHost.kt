/*
 * Lays out the home screen's content and the overlays its view model drives. HomeNavHost puts the
 * tab graph in a Box, then composes the popup and rating hosts after it as siblings, so they draw
 * over the content. Each host collects its own flow from the shared HomeViewModel.
 */
package app.home

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import app.common.CollectEvents
import app.offers.OfferDetailsContent
import app.rating.RatingContext
import app.rating.RatingModal
import org.koin.compose.viewmodel.koinViewModel

/**
 * The home screen's content: the inner graph of the tabs (FeedRoute, starting at the Earn tab),
 * with the continue-playing popup and the app-rating modal over it. A tap on an offer opens
 * [openInstallOffer], on the pinned offer (animals_and_coins_id) [openOfferInstalledBefore].
 */
@Composable
fun HomeNavHost(
    navController: NavHostController,
    openInstallOffer: (String) -> Unit,
    openOfferInstalledBefore: (String) -> Unit,
    openUsagePermission: () -> Unit,
    openFaceVerification: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: HomeViewModel = koinViewModel(),
) {
    Box(modifier) {
        // Empty padding is passed, so the tab graph's content is not inset here.
        FeedRoute(openOfferInstalledBefore, openInstallOffer, navController, openUsagePermission, openFaceVerification)
            .content(PaddingValues())
    }
    ContinuePlayingPopupHost(viewModel)
    RatingModalHost(viewModel)
}

/** The continue-playing popup (popups) while the view model holds one: play or close it. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ContinuePlayingPopupHost(viewModel: HomeViewModel) {
    // When the flow holds null, the function returns early and no sheet is shown. Dismissing or
    // closing hands the same popup back to the view model.
    val popup = viewModel.continuePlayingOffer.collectAsState().value ?: return
    ModalBottomSheet(onDismissRequest = { viewModel.onContinuePlayingClose(popup) }) {
        OfferDetailsContent(
            onClose = { viewModel.onContinuePlayingClose(popup) },
            details = popup,
            onContinue = { viewModel.onContinuePlayingClick(popup) },
        )
    }
}

/** The app-rating modal, opened when the home view model prompts for a rating. */
@Composable
internal fun RatingModalHost(viewModel: HomeViewModel, rating: RatingContext = koinViewModel()) {
    // Each prompt event only sets promptVisible to true, and RatingModal reads that state from the
    // same RatingContext.
    CollectEvents(viewModel.ratingPromptEvents) { rating.promptVisible.value = true }
    RatingModal(rating)
}
