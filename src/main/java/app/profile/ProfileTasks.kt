package app.profile

import kotlinx.coroutines.CoroutineScope

/*
 * The profile-completion screen's tasks as its actions (app.actions.ActionDispatcher) launch them,
 * with the completion the compiled form passed (always null).
 */

/** Saves what was entered (onGetStartedClick). */
fun ProfileRefreshTask(viewModel: ProfileViewModel, completion: Any?): suspend CoroutineScope.() -> Unit =
    { viewModel.onGetStartedClick() }

/** Saves what was entered (saveProfile). */
fun ProfileSyncTask(viewModel: ProfileViewModel, completion: Any?): suspend CoroutineScope.() -> Unit =
    { viewModel.saveProfile() }
