/*
 * Draws the rating modal from RatingContext's flows and routes its taps back to it. The event
 * collector sits above the visibility check so it keeps listening while the modal is hidden. Once
 * visible, the dialog calls onShown and draws the step named by ratingPromptState, beginning with
 * the stars, whose pick goes to onRating.
 */
package app.rating

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import app.common.CollectEvents
import app.generated.resources.Res
import app.generated.resources.rate_app_description
import app.generated.resources.rate_app_google_play_button
import app.generated.resources.rate_app_google_play_title
import app.generated.resources.rate_app_thanks_close
import app.generated.resources.rate_app_thanks_title
import app.generated.resources.rate_app_title
import app.ui.components.CallbackInvoker
import app.ui.components.RiveView
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.viewmodel.koinViewModel

/**
 * The app-rating modal, shown while [RatingContext.promptVisible] is set: the user rates with the
 * stars of the cat animation; 5 stars lead to Google Play's in-app review, fewer to thanks.
 * Closing it before the end counts as a dismissal.
 */
@Composable
fun RatingModal(viewModel: RatingContext = koinViewModel()) {
    // Dismissal and Google Play close the modal; the event is cleared once handled.
    CollectEvents(viewModel.ratingModalState.flow) {
        viewModel.ratingModalState.resetReplayCache()
        // Setting promptVisible false removes the dialog on the next recomposition.
        viewModel.promptVisible.value = false
    }

    val visible by viewModel.promptVisible.collectAsState()
    // Returning early takes the effect and the dialog out of composition, so every later showing
    // enters them afresh.
    if (!visible) return

    // Keyed on Unit, it runs once per showing: shown, closed and shown again calls onShown twice,
    // and the modal resets to the stars each time.
    LaunchedEffect(Unit) { viewModel.onShown() }
    val prompt by viewModel.ratingPromptState.collectAsState()

    // A tap outside or the back key only reports the dismissal; onDismiss leaves promptVisible
    // set, so the dialog closes through the ratingModalState handler above.
    Dialog(onDismissRequest = viewModel::onDismiss) {
        Card {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(24.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // null is the stars step; the other two branches cover every RatingPromptType, so
                // the when needs no else.
                when (prompt) {
                    null -> {
                        Title(stringResource(Res.string.rate_app_title))
                        Text(stringResource(Res.string.rate_app_description), textAlign = TextAlign.Center)
                        // The animation reports the stars picked when it is tapped.
                        val factory = remember(viewModel) { ratingView(viewModel) }
                        // AndroidView calls the factory when it enters composition; remembering it
                        // keeps one factory across recompositions.
                        AndroidView(
                            factory = factory,
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(160.dp),
                        )
                    }

                    RatingPromptType.GOOGLE_PLAY_PROMPT -> {
                        Title(stringResource(Res.string.rate_app_google_play_title))
                        // onGooglePlayClick does not hide the modal itself either; closing follows
                        // the ratingModalState event.
                        Button(onClick = viewModel::onGooglePlayClick, modifier = Modifier.fillMaxWidth()) {
                            Text(stringResource(Res.string.rate_app_google_play_button))
                        }
                    }

                    RatingPromptType.THANKS -> {
                        Title(stringResource(Res.string.rate_app_thanks_title))
                        // Closes through promptVisible alone, without ratingModalState and without
                        // counting a dismissal.
                        TextButton(onClick = viewModel::onThanksClose) {
                            Text(stringResource(Res.string.rate_app_thanks_close))
                        }
                    }
                }
            }
        }
    }
}

/**
 * Shared heading style for the three steps.
 */
@Composable
private fun Title(text: String) {
    Text(text, fontSize = 20.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
}

/** The cat animation (CallbackInvoker kind 0), handing the rounded rating to [viewModel]. */
@Suppress("UNCHECKED_CAST")
private fun ratingView(viewModel: RatingContext) =
    CallbackInvoker(0) { rating -> viewModel.onRating(rating as Int) } as (Context) -> RiveView
