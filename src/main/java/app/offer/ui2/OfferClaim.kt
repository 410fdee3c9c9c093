/*
 * Runs the install action as a suspend function handed to the view model's execute. It writes each
 * outcome into OfferDetailsViewModel's flags and signals.
 */
package app.offer.ui2

import app.errors.OfferGoneException
import app.errors.SessionBlockedException
import app.rewards.Offer
import app.util.send
import loading.LoadResult

/**
 * The install action on [offer]: an app that was on the device before the offer can't earn (the
 * installed-before screen); an offer already started is played through the launcher; otherwise
 * the install link (offers/{id}/install-link) is opened, which activates the offer.
 */
class OfferClaim(private val details: OfferDetailsViewModel, private val offer: Offer) : suspend () -> Unit {
    override suspend fun invoke() {
        // Only an inactive offer whose app is already on the device takes the installed-before
        // path; an active one goes on.
        if (offer.isInactive && offer.isInstalledOnDevice) {
            details.installedBefore.send(offer.id)
            return
        }
        // "offer_details" is the source name passed to the loader. NONE stops silently, RESET asks
        // for usage access, and only OPEN_OFFER goes on to fetch the link.
        when (details.offersLoader.load(offer, "offer_details")) {
            LoadResult.NONE -> return
            LoadResult.RESET -> {
                details.usagePermission.send()
                return
            }
            LoadResult.OPEN_OFFER -> Unit
        }
        // Only these two exceptions become flags; any other failure propagates out of invoke.
        val link = try {
            details.offerApi.getInstallLink(offer.id)
        } catch (e: OfferGoneException) {
            details.offerGoneFlow.value = true
            return
        } catch (e: SessionBlockedException) {
            details.blockedFlow.value = true
            return
        }
        // The offer is fetched again only after the link is opened, so a failure of that second
        // request comes after the link is already open.
        details.installedOffersStore.openUrl(link)
        // The offer is in progress from now on.
        details.offerFlow.value = details.offerApi.getOffer(offer.id)
    }
}
