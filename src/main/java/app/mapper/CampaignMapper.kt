package app.mapper

/** The Koin setup's name for the offer repository as a class (the home view model asks for it so). */
typealias CampaignMapper = app.auth.OfferRepository
