package app.home

/**
 * The home screen's refresh as its action (app.actions.ActionDispatcher) builds it, with the
 * completion the compiled form passed (always null): the popups and prompts are checked again.
 */
fun HomeRefreshTask(viewModel: HomeViewModel, completion: Any?): suspend () -> Unit = { viewModel.refresh() }
