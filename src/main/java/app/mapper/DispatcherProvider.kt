package app.mapper

/** ServiceModules' name for the popup repository's message source. */
typealias DispatcherProvider = MessageDataSource
