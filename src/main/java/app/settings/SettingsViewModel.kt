package app.settings

/**
 * The profile screen's view model under the name its bindings and actions use (refresh, its error
 * flow viewModel).
 */
typealias SettingsViewModel = app.account.AccountViewModel
