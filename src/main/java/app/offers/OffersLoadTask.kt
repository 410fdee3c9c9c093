package app.offers

/**
 * The feed's load as its action (app.actions.ActionDispatcher) builds it, with the completion the
 * compiled form passed (always null): OffersLoader.
 */
fun OffersLoadTask(viewModel: OffersViewModel, completion: Any?): suspend () -> Unit = OffersLoader(viewModel)
