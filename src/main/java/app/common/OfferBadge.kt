package app.common

import account.signin.ui.SignInScreenContent
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.rewards.Offer

/**
 * An offer's card (its logo and title above its cover: kind 2 of the screen content lambda group),
 * as compiled callers call it; [modifier] is always passed null (the default).
 */
@Suppress("UNUSED_PARAMETER")
fun OfferBadge(offer: Offer, modifier: Modifier?, composer: Composer, changed: Int) =
    SignInScreenContent(offer, 2).invoke(composer, changed)
