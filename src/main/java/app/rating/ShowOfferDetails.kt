/*
 * Draws the rate-offer screen from RateOfferViewModel's flows. It starts the load for offerId and
 * shows the offer's title once it arrives. Until the answer is sent, it shows the three answer
 * chips and a submit button that stays disabled while nothing is picked. A chip tap only records
 * the pick in the view model; submit sends it, and isSubmitted then swaps the question for thanks.
 * MessageHost, composed after the column, shows failures from either call.
 */
package app.rating

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.generated.resources.Res
import app.generated.resources.rate_offer_description
import app.generated.resources.rate_offer_like_it
import app.generated.resources.rate_offer_love_it
import app.generated.resources.rate_offer_not_much
import app.generated.resources.rate_offer_submit_feedback
import app.generated.resources.rate_offer_thank_you
import app.generated.resources.rate_offer_title
import app.ui.components.MessageHost
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.viewmodel.koinViewModel

/** The answers, in the order they are offered, with their labels. */
private val ratingOptions = listOf(
    OfferRating.NOT_MUCH to Res.string.rate_offer_not_much,
    OfferRating.LIKE_IT to Res.string.rate_offer_like_it,
    OfferRating.LOVE_IT to Res.string.rate_offer_love_it,
)

/**
 * The rate-offer screen: how the user likes the offer [offerId] so far, one of three answers,
 * sent with "Send feedback"; thanks follow. [onBack] leaves.
 */
@Composable
fun ShowOfferDetails(
    offerId: String,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: RateOfferViewModel = koinViewModel(),
) {
    // Keyed on offerId: a new id loads again, while recomposing with the same id does not reload.
    LaunchedEffect(offerId) { viewModel.load(offerId) }

    // Each flow is collected as Compose state, so a change in the view model redraws only what
    // reads it.
    val offer by viewModel.offer.collectAsState()
    val selected by viewModel.selected.collectAsState()
    val isSubmitted by viewModel.isSubmitted.collectAsState()

    Column(modifier = modifier.fillMaxSize()) {
        IconButton(onClick = onBack) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
        }
        // Only this inner column is padded, so the back button stays at the screen's edge.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Nothing shows until the load completes, and nothing after a failed load.
            offer?.let { Text(it.title, fontSize = 18.sp, fontWeight = FontWeight.SemiBold) }
            // Once submitted, the chips and button leave composition, so no second submit can be
            // tapped here.
            if (isSubmitted) {
                Text(stringResource(Res.string.rate_offer_thank_you), fontSize = 24.sp, fontWeight = FontWeight.Bold)
            } else {
                Text(
                    text = stringResource(Res.string.rate_offer_title),
                    fontSize = 24.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                )
                Text(stringResource(Res.string.rate_offer_description), textAlign = TextAlign.Center)
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Chips follow ratingOptions' order, and the one equal to selected is drawn
                    // selected. Tapping another replaces it, and tapping the same one again keeps
                    // it, so exactly one stays picked after the first tap.
                    ratingOptions.forEach { (rating, label) ->
                        FilterChip(
                            selected = selected == rating,
                            onClick = { viewModel.onRatingSelected(rating) },
                            label = { Text(stringResource(label)) },
                        )
                    }
                }
                // enabled matches the early return in onSubmitClick: both keep a submit without an
                // answer from sending anything.
                Button(
                    onClick = { viewModel.onSubmitClick(offerId) },
                    modifier = Modifier.fillMaxWidth(),
                    enabled = selected != null,
                ) {
                    Text(stringResource(Res.string.rate_offer_submit_feedback))
                }
            }
        }
    }

    // A failed load or submission, with a retry when it was the network.
    MessageHost(viewModel.errors)
}
