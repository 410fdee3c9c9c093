package app.onboarding

import kotlinx.coroutines.CoroutineScope

/*
 * The usage-access screen's tasks as its actions (app.actions.ActionDispatcher) launch them, with
 * the completion the compiled form passed (always null).
 */

/** Checks usage access (UsageAccessCheckTask). */
fun UsageAccessCheckTask(viewModel: OnboardingViewModel, completion: Any?): suspend CoroutineScope.() -> Unit =
    { UsageAccessCheckTask(viewModel)() }

/** "Continue": checks usage access again (UsageAccessCheckTask). */
fun OnboardingContinueTask(viewModel: OnboardingViewModel, completion: Any?): suspend CoroutineScope.() -> Unit =
    { UsageAccessCheckTask(viewModel)() }
