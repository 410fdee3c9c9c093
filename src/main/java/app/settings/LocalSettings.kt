package app.settings

/** The home screen's name for the feature flags. */
typealias LocalSettings = app.config.DataStore

/** The home screen's name for the offer launcher. */
typealias NotificationGate = loading.OffersLoader
