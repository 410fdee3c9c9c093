package app.rewards

/** The continue-playing popup's name for its offer and task. */
typealias OfferDetails = ContinuePlayingPopupInfo
