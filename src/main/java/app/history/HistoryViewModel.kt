package app.history

/** The Koin setup's name for the withdrawal details' view model. */
typealias HistoryViewModel = app.links.LinksViewModel
