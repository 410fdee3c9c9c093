package co.garvidex.app.navigation

import kotlinx.serialization.Serializable

@Serializable
sealed class Screen {

    @Serializable
    data object Welcome : Screen()

    @Serializable
    data object FaceVerification : Screen()

    @Serializable
    data object GenderScreen : Screen()

    @Serializable
    data object SignUpBonus : Screen()

    @Serializable
    data class Auth(val signIn: Boolean) : Screen()

    /**
     * Holds another Screen, encoded with a type discriminator from this sealed hierarchy; when the
     * field is absent it falls back to Feed.
     */
    @Serializable
    data class Home(val navigationAction: Screen = Feed) : Screen()

    @Serializable
    data object Feed : Screen()

    @Serializable
    data class OfferDetails(val offerId: String) : Screen()

    @Serializable
    data class InstallOffer(val offerId: String) : Screen()

    @Serializable
    data class UsagePermission(val source: String) : Screen()

    @Serializable
    data class OfferInstalledBefore(val offerId: String) : Screen()

    @Serializable
    data class OfferTroubleshoot(val offerId: String) : Screen()

    @Serializable
    data class RateOffer(val offerId: String) : Screen()

    @Serializable
    data object Cashout : Screen()

    @Serializable
    data class WithdrawalAmount(val withdrawalProductId: String) : Screen()

    @Serializable
    data class WithdrawalDetails(val withdrawalId: String) : Screen()

    @Serializable
    data object ViewProfile : Screen()

    @Serializable
    data object Notifications : Screen()

    @Serializable
    data object MyOffers : Screen()
}
