package co.garvidex.app.domain.entity

/** The offer and the next task a continue-playing popup shows. */
typealias OfferProgress = app.rewards.ContinuePlayingPopupInfo
