package app.leaderboard

/** The Koin setup's name for the view model of rating an offer. */
typealias LeaderboardViewModel = app.rating.RateOfferViewModel
