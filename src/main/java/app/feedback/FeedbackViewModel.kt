package app.feedback

import app.rating.RatingContext
import kotlinx.coroutines.CoroutineScope

/** The app-rating modal's view model under the name its actions (app.actions.ActionDispatcher) use. */
typealias FeedbackViewModel = RatingContext

/** The modal came on screen (onShown), with the completion the compiled form passed (always null). */
fun FeedbackLoadTask(viewModel: FeedbackViewModel, completion: Any?): suspend () -> Unit = { viewModel.onShown() }

/** "Rate on Google Play" (onGooglePlayClick), with the completion the compiled form passed (always null). */
fun FeedbackSubmitTask(viewModel: FeedbackViewModel, completion: Any?): suspend CoroutineScope.() -> Unit =
    { viewModel.onGooglePlayClick() }
