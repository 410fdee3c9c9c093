package app.feedback

import app.rating.RatingContext
import kotlinx.coroutines.CoroutineScope

/** The modal came on screen (onShown), with the completion the compiled form passed (always null). */
fun FeedbackLoadTask(viewModel: RatingContext, completion: Any?): suspend () -> Unit = { viewModel.onShown() }

/** "Rate on Google Play" (onGooglePlayClick), with the completion the compiled form passed (always null). */
fun FeedbackSubmitTask(viewModel: RatingContext, completion: Any?): suspend CoroutineScope.() -> Unit =
    { viewModel.onGooglePlayClick() }
