package app.user

/** ServiceModules' name for the starter of offers (launch, usage access). */
typealias UserProfileProvider = loading.OffersLoader
