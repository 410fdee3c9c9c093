package Q2

/** The feature flags and local settings (app.config.DataStore) under their shrunk name. */
typealias c_2 = app.config.DataStore
