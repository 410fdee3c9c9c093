package app.mapper

/** ServiceModules' name for the JSON reader of popup and notification arguments. */
typealias JsonSerializer = JsonDataSource
