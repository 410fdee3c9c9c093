/*
 * Defines the app's navigation destinations as a closed set of serializable screen values that can
 * be encoded and decoded as routes. Screens without arguments are singleton objects with generated
 * serializers, while each screen that carries data names its own custom serializer. Home nests
 * another Screen as its initial action.
 */
package co.garvidex.app.navigation

import kotlinx.serialization.Serializable

/**
 * Because the class is sealed, all subtypes are declared here, so a `when` over Screen can be
 * exhaustive without an else branch.
 */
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

    /**
     * Auth(true) and Auth(false) are unequal data class values, so they count as distinct
     * destinations.
     */
    @Serializable(with = AuthScreenSerializer::class)
    data class Auth(val signIn: Boolean) : Screen()

    /**
     * The nested Screen defaults to Feed when omitted, and it may carry its own arguments, for
     * example Home(OfferDetails("42")).
     */
    @Serializable(with = HomeScreenSerializer::class)
    data class Home(val navigationAction: Screen = Feed) : Screen()

    @Serializable
    data object Feed : Screen()

    @Serializable(with = OfferDetailsScreenSerializer::class)
    data class OfferDetails(val offerId: String) : Screen()

    @Serializable(with = InstallOfferScreenSerializer::class)
    data class InstallOffer(val offerId: String) : Screen()

    @Serializable(with = UsagePermissionSerializer::class)
    data class UsagePermission(val source: String) : Screen()

    @Serializable(with = OfferInstalledBeforeScreenSerializer::class)
    data class OfferInstalledBefore(val offerId: String) : Screen()

    @Serializable(with = OfferTroubleshootScreenSerializer::class)
    data class OfferTroubleshoot(val offerId: String) : Screen()

    @Serializable(with = RateOfferScreenSerializer::class)
    data class RateOffer(val offerId: String) : Screen()

    @Serializable
    data object Cashout : Screen()

    @Serializable(with = WithdrawalAmountSerializer::class)
    data class WithdrawalAmount(val withdrawalProductId: String) : Screen()

    @Serializable(with = WithdrawalDetailsSerializer::class)
    data class WithdrawalDetails(val withdrawalId: String) : Screen()

    @Serializable
    data object ViewProfile : Screen()

    @Serializable
    data object Notifications : Screen()

    @Serializable
    data object MyOffers : Screen()
}
