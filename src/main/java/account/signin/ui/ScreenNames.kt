package account.signin.ui

import app.home.HomeRoute
import app.rewards.Media
import app.rewards.Offer

/* The names the screen contents of SignInScreenContent give to fields of the app's models. */

/** A bottom bar item's label. */
val HomeRoute.label: String
    get() = name

/** An offer's logo. */
val Offer.logo: Media?
    get() = iconImage

/** An offer's cover picture. */
val Offer.cover: Media?
    get() = coverImage

/** The full-size picture's address. */
val Media.imageUrl: String
    get() = url
