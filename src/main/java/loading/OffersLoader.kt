/*
 * Decides what happens when the user starts an offer. The permission gate runs first, then the
 * launch, and only a successful launch is logged, so each result maps to one follow-up screen or
 * to none.
 */
package loading

import app.analytics.Analytics
import app.analytics.AnalyticsEvents
import app.config.BooleanConfig
import app.config.DataStore
import app.data.DeviceRepository
import app.offers.InstalledOffersStore
import app.rewards.Offer

/** What starting an offer from a screen asks of that screen next. */
enum class LoadResult {
    /** The offer's app is not on the device: open the offer's install screen. */
    OPEN_OFFER,

    /** Play can't be tracked without usage access: open the usage-access permission screen. */
    RESET,

    /** The offer's app was launched. */
    NONE,
}

/**
 * Starts playing an offer (the feed's continue button, the continue-playing popup): launches the
 * offer's app when it is installed, once usage access (needed to track play) is granted where the
 * usage_permission flag asks for it.
 */
class OffersLoader(
    private val installedOffersStore: InstalledOffersStore,
    private val deviceRepository: DeviceRepository,
    private val config: DataStore,
    private val analytics: Analytics,
) {
    /** [screenName] is the screen the offer was started from, for analytics. */
    suspend fun load(offer: Offer, screenName: String): LoadResult {
        // With the flag off, the permission is never checked.
        if (config.get(BooleanConfig.USAGE_PERMISSION) && !deviceRepository.hasUsageStatsPermission()) {
            return LoadResult.RESET
        }
        // An offer with no package can't be launched, so its install screen opens.
        val packageName = offer.packageName ?: return LoadResult.OPEN_OFFER
        // A failed launch is treated as not installed.
        if (!installedOffersStore.launchApp(packageName)) {
            return LoadResult.OPEN_OFFER
        }
        // screen_name comes first, then the offer's own parameters spread as pairs.
        AnalyticsEvents.logEvent(
            analytics,
            "offer_app_opened",
            "screen_name" to screenName,
            *AnalyticsEvents.offerParams(offer).toTypedArray(),
        )
        return LoadResult.NONE
    }
}
