/*
 * Loads offers from the "home-feed", "offer-feed", "offers/{id}" and "my-offers" endpoints and
 * maps each response into Offer values. It also keeps three id sets in a preferences DataStore:
 * offers awaiting activation, offers awaiting rating, and offers the user has seen. From these it
 * drives two badge counters exposed as StateFlows. getInstallLink adds ids to the pending sets.
 * syncInstalledOffers and updateInProgressCount count IN_PROGRESS offers whose ids are pending
 * activation. getHomeFeed and getOffers count feed offers not yet seen, and updateSeenOffers
 * lowers that count. Both counters stay at zero until one of these methods has run.
 */
package app.auth

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import app.analytics.Analytics
import app.analytics.toAnalyticsPairs
import app.analytics.logEvent
import app.data.DeviceRepository
import app.offers.InstalledOffersStore
import app.domain.OfferApi
import app.errors.OfferGoneException
import app.errors.SessionBlockedException
import app.mapper.FeedMapper
import app.mapper.MapperHolder
import app.mapper.OfferMapper
import app.network.readErrorCode
import app.rewards.HomeFeed
import app.rewards.Offer
import app.rewards.OfferState
import app.rewards.OffersFeed
import app.rewards.PendingOffers
import app.rewards.StepType
import app.rewards.Task
import co.garvidex.app.data.network.entity.HomeFeedResponse
import co.garvidex.app.data.network.entity.InstallLinkResponse
import co.garvidex.app.data.network.entity.OfferResponse
import co.garvidex.app.data.network.entity.OffersContainerResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.get
import io.ktor.client.request.header
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import logging.LogLevel
import logging.Logger
import org.json.JSONObject

class OfferRepository(
    private val apiClient: HttpClient,
    private val offerMapper: OfferMapper,
    private val feedMapper: FeedMapper,
    private val deviceRepository: DeviceRepository,
    val context: Context,
    private val analytics: Analytics,
    private val installedOffersStore: InstalledOffersStore,
    private val mapperHolder: MapperHolder,
) : OfferApi {

    /**
     * Every read and write of the three id sets below goes through this single store, named
     * "offer".
     */
    private val Context.offerDataStore by preferencesDataStore(name = "offer")

    /**
     * Grown by getInstallLink; read by filterInProgressOffers and splitPendingOffers.
     */
    private val pendingActivationIdsKey = stringSetPreferencesKey("pendingOfferActivationIds")
    /**
     * getInstallLink adds one id at a time, while updateInProgressCount replaces the whole set.
     */
    private val pendingRatingIdsKey = stringSetPreferencesKey("pendingOfferRatingIds")
    /**
     * Only ever grown, by updateSeenOffers; countPendingOffers reads it to work out the unseen
     * badge.
     */
    private val seenOfferIdsKey = stringSetPreferencesKey("seenOfferIds")

    /**
     * Backs inProgressOffersCount; written by syncInstalledOffers and updateInProgressCount.
     */
    private val offerCount = MutableStateFlow(0)
    /**
     * Backs unseenOffersCount; set from a feed load, then lowered by updateSeenOffers.
     */
    private val remainingCount = MutableStateFlow(0)
    /**
     * Null means the flag is not known yet, so fetchFtueCompleted has to load the offer feed.
     */
    private var cachedFtueCompleted: Boolean? = null

    // Puts a synthetic install task in front of the offer's tasks unless it already has one.
    private fun withInstallTask(offer: Offer): Offer {
        val tasks = buildList<Task> {
            // Only the id is compared, so a task with INSTALL_TASK_ID but a different type still
            // counts as the install task.
            val hasExplicitInstallTask = offer.tasks.any { it.id == INSTALL_TASK_ID }
            if (!hasExplicitInstallTask) {
                // Any state other than IN_PROGRESS or COMPLETED leaves the synthetic install step
                // unchecked.
                val isInstallCompleted = offer.state == OfferState.IN_PROGRESS || offer.state == OfferState.COMPLETED
                add(
                    Task(
                        id = INSTALL_TASK_ID,
                        type = StepType.INSTALL,
                        title = "Install & play for 2 minutes",
                        potentialRewardCents = 0,
                        maxRepetitions = null,
                        completedRepetitions = null,
                        isCompleted = isInstallCompleted,
                        currentRepetitionCompletionPercent = null,
                        orderingPriority = 0,
                        completeUntil = null,
                        lockedUntil = null,
                        iapTargetCents = 0,
                    )
                )
            }

            // The offer's own tasks keep their order and follow the synthetic step, which always
            // comes first.
            addAll(offer.tasks)
        }

        return offer.copy(tasks = tasks)
    }

    /**
     * Unlike getOffers and getOffer, none of these offers get the synthetic install task added.
     */
    override suspend fun getHomeFeed(): HomeFeed = mapperHolder.offerMapper.run {
        val result = apiClient.get("home-feed").body<HomeFeedResponse>()

        // The index passed to toOffer is the position within each list, so the hero offer and the
        // first offer of each list all get 0.
        val heroOffer = result.heroOffer?.toOffer(0)
        val myOffers = result.myOffers?.mapIndexed { index, offer -> offer.toOffer(index) } ?: emptyList()
        val offers = result.offers?.mapIndexed { index, offer -> offer.toOffer(index) } ?: emptyList()
        // A response without the flag is treated as FTUE completed.
        val isFtueCompleted = result.isFtueCompleted ?: true

        val feed = HomeFeed(
            heroOffer = heroOffer,
            myOffers = myOffers,
            offers = offers,
            isFtueCompleted = isFtueCompleted
        )

        // The analytics property holds the inverse of the flag, so it is true while FTUE is
        // unfinished.
        analytics.setUserProperties(mapOf("is_ftue" to !feed.isFtueCompleted))

        // Only the offers list is counted here; the hero offer and myOffers do not affect the
        // badge.
        remainingCount.value = countPendingOffers(feed.offers)

        feed
    }

    override suspend fun getInstallLink(offerId: String): String {
        return try {
            val result = apiClient.get("offers/$offerId/install-link") {
                // A fresh integrity token is fetched for every request, inside the request
                // builder.
                val token = deviceRepository.fetchIntegrityToken()
                header("X-AppCheck-Token", token)
            }.body<InstallLinkResponse>()

            val link = result.link

            // Once a link has been handed out, fetchFtueCompleted answers true without a network
            // call.
            cachedFtueCompleted = true

            // Adds to the pending-rating and pending-activation sets rather than replacing them, so
            // earlier pending ids are kept.
            context.offerDataStore.edit {
                it[pendingRatingIdsKey] =
                    (it[pendingRatingIdsKey]?.toMutableSet() ?: mutableSetOf()).apply {
                        add(offerId)
                    }
                it[pendingActivationIdsKey] =
                    (it[pendingActivationIdsKey]?.toMutableSet() ?: mutableSetOf()).apply {
                        add(offerId)
                    }
            }

            link
        } catch (e: ResponseException) {
            // A 410 status wins over the error code. Any other ResponseException is rethrown
            // unchanged, and other exceptions are not caught.
            if (e.response.status.value == 410) {
                throw OfferGoneException(e)
            } else if (e.readErrorCode() == "USER_UNAUTHORIZED_APPS") {
                throw SessionBlockedException(e)
            } else {
                throw e
            }
        }
    }

    override suspend fun getOffer(offerId: String): Offer = offerMapper.run {
        val result = apiClient.get("offers/$offerId").body<OfferResponse>()
        // The install step is added here as well, so a single offer matches its entry in
        // getOffers.
        result.toOffer(0).let(::withInstallTask)
    }

    override suspend fun getOffers(): OffersFeed = feedMapper.offerMapper.run {
        val result = apiClient.get("offer-feed").body<OffersContainerResponse>()

        val offers = result.offers?.mapIndexed { index, offer -> offer.toOffer(index) } ?: emptyList()
        val isFtueCompleted = result.isFtueCompleted ?: true

        val feed = OffersFeed(
            offers = offers.map(::withInstallTask),
            isFtueCompleted = isFtueCompleted
        )

        analytics.setUserProperties(mapOf("is_ftue" to !feed.isFtueCompleted))

        // Counting after the install step is added does not change the result, because only offer
        // ids are compared.
        remainingCount.value = countPendingOffers(feed.offers)

        Logger.log(
            LogLevel.DEBUG, null, "Feed response: ${feed.offers.size} offers, FTUE completed: ${feed.isFtueCompleted}"
        )

        feed
    }

    override suspend fun syncInstalledOffers(): List<Offer> {
        val result = apiClient.get("my-offers").body<OffersContainerResponse>()

        // A response without an offers list throws NullPointerException here, whereas getOffers
        // treats a missing list as empty.
        val offers = result.offers!!.mapIndexed { index, offer ->
            offerMapper.run { offer.toOffer(index) }
        }

        val offersWithInstallTask = offers.map(::withInstallTask)

        // The lambda only runs if the pending-activation set is non-empty; otherwise the badge
        // becomes 0.
        val installedOffers = filterInProgressOffers { offersWithInstallTask }

        offerCount.value = installedOffers.size

        // An offer with no package name is looked up under an empty string, and offers with no
        // stored app info are dropped.
        val detailsList = offersWithInstallTask.map { offer ->
            installedOffersStore.getInstalledAppInfo(offer.packageName.orEmpty())
        }.filterNotNull()

        val appsInfo = detailsList.map { details ->
            JSONObject(mapOf(*details.toAnalyticsPairs()))
        }

        analytics.logEvent(
            "installed_offers_info",
            "apps" to appsInfo
        )

        // The same JSON list is logged once as an event and also kept as a super property for
        // later events.
        analytics.setSuperProperties(mapOf("installed_offers_info" to appsInfo))

        // All fetched offers are returned, not only those counted in the badge.
        return offersWithInstallTask
    }

    /**
     * For example, with 5 offers of which 2 ids are already in the seen set, the result is 3.
     */
    private suspend fun countPendingOffers(list: List<Offer>): Int {
        val preferences = context.offerDataStore.data.first()
        val seen = preferences[seenOfferIdsKey] ?: emptySet()
        return list.count { it.id !in seen }
    }

    private suspend fun filterInProgressOffers(block: suspend () -> List<Offer>): List<Offer> {
        val preferences = context.offerDataStore.data.first()
        val inProgress = preferences[pendingActivationIdsKey] ?: emptySet()

        // Returns early without calling block, so callers do no work when nothing is pending
        // activation.
        if (inProgress.isEmpty()) {
            return emptyList()
        }

        // An offer must be IN_PROGRESS and also have its id in the pending-activation set.
        return block()
            .filter { it.state == OfferState.IN_PROGRESS }
            .filter { it.id in inProgress }
    }

    override suspend fun splitPendingOffers(): PendingOffers {
        val preferences = context.offerDataStore.data.first()
        val activationIds = preferences[pendingActivationIdsKey] ?: emptySet()
        val ratingIds = preferences[pendingRatingIdsKey] ?: emptySet()

        // With both sets empty, this answers without a network call and without
        // syncInstalledOffers' side effects.
        if (activationIds.isEmpty() && ratingIds.isEmpty()) {
            return PendingOffers(emptyList(), emptyList())
        }

        // This also updates the in-progress badge and sends the installed-apps analytics.
        val installed = syncInstalledOffers()
        val inProgress = installed.filter { it.state == OfferState.IN_PROGRESS }

        // An id found in both sets makes its offer appear in both lists.
        return PendingOffers(
            pendingActivation = inProgress.filter { it.id in activationIds },
            pendingRating = inProgress.filter { it.id in ratingIds }
        )
    }

    override suspend fun fetchFtueCompleted(): Boolean {
        // A value set through cache or by getInstallLink is returned as is, with no request.
        cachedFtueCompleted?.let { return it }
        // Loading the feed here also resets the unseen badge and sets the is_ftue property.
        val feed = getOffers()
        val completed = feed.isFtueCompleted
        cachedFtueCompleted = completed
        return completed
    }

    override suspend fun updateInProgressCount(offers: List<Offer>) {
        val ids = offers.filter { it.state == OfferState.IN_PROGRESS }.map { it.id }
        // Overwrites the pending-rating set with exactly these in-progress ids, unlike
        // getInstallLink, which adds one id to it and to the pending-activation set.
        context.offerDataStore.edit { it[pendingRatingIdsKey] = ids.toMutableSet() }

        // The badge is based on the pending-activation set, not on the rating set written just
        // above.
        val inProgress = filterInProgressOffers { offers }
        offerCount.value = inProgress.size
    }

    override suspend fun updateSeenOffers(ids: List<String>) {
        val preferences = context.offerDataStore.data.first()
        val seen = preferences[seenOfferIdsKey] ?: emptySet()
        val newIds = ids.filter { it !in seen }
        // For example, a remaining count of 4 with ids [a, b, c], where a was already seen, gives
        // 2 new ids and a count of 2; starting from 1, the result is clamped to 0.
        val newRemaining = remainingCount.value - newIds.size
        remainingCount.value = newRemaining.coerceAtLeast(0)

        if (newIds.isNotEmpty()) {
            // The store is written only when at least one id is new.
            context.offerDataStore.edit { it[seenOfferIdsKey] = seen + newIds }
        }
    }

    /** The FTUE flag held in memory; sign-out drops it so that the next user's is fetched. */
    var cache: Boolean?
        get() = cachedFtueCompleted
        set(value) {
            cachedFtueCompleted = value
        }

    /** Feed offers the user has not seen yet (the Earn tab's badge). */
    val unseenOffersCount: StateFlow<Int> get() = remainingCount

    /** The user's offers in progress that were started from the app (the My Games tab's badge). */
    val inProgressOffersCount: StateFlow<Int> get() = offerCount

    /** The offer store of context (pending and seen offer ids). */
    fun dataStore(context: Context) = context.offerDataStore

    companion object {
        /**
         * The synthetic install task uses this id, and withInstallTask uses it to spot an install
         * task the server already sent.
         */
        private const val INSTALL_TASK_ID = "install_id"
    }
}
