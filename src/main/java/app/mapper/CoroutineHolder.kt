package app.mapper

/** ServiceModules' name for the gender mapping the profile repository takes. */
typealias CoroutineHolder = GenderMapper
