package app.mapper

/** The Koin setup's name for the JSON reader of popup and notification arguments. */
typealias PopupMapper = JsonDataSource
