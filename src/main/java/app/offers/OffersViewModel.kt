package app.offers

import app.auth.OfferRepository
import app.auth.WithdrawalRepository
import app.config.BooleanConfig
import app.config.DataStore
import app.rewards.HomeFeed
import app.rewards.Offer
import app.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.analytics.AnalyticsEvents
import app.rewards.RewardState
import app.rewards.Bonus
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlin.time.Duration.Companion.minutes
import loading.OffersLoader
import app.domain.OfferApi
import tracking.Tracker
import app.events.RequestSignal

class OffersViewModel(
    val repository: OfferApi,
    val config: WithdrawalRepository,
    val tracker: Tracker,
    val offersLoader: OffersLoader,
) : BaseViewModel() {

    internal val itemsFlow = MutableStateFlow<List<Offer>>(emptyList())
    val items = itemsFlow.asStateFlow()

    internal val refreshFlow = MutableStateFlow<List<Offer>>(emptyList())
    val refresh = refreshFlow.asStateFlow()

    internal val errorFlow = MutableStateFlow(false)
    val error = errorFlow.asStateFlow()
    private val loadingFlow = MutableStateFlow(false)
    val loading2 = loadingFlow.asStateFlow()
    private val selectedFlow = MutableStateFlow<Offer?>(null)
    val selected = selectedFlow.asStateFlow()
    internal val enabledFlow = MutableStateFlow(true)
    val enabled = enabledFlow.asStateFlow()
    internal val pendingFlow = MutableStateFlow<Any?>(null)
    val pending = pendingFlow.asStateFlow()
    val requestQueue = RequestSignal<String>(1)
    val requestChannel = requestQueue.flow
    val eventQueue = RequestSignal<GiftCardEvent?>(1)
    val eventChannel = eventQueue.flow
    internal val scrollFlow = MutableStateFlow<RewardState?>(null)
    val scroll = scrollFlow.asStateFlow()

    init {
        // config must also implement WithdrawalRepository, or building the view model throws
        // ClassCastException.
        val context = config as WithdrawalRepository
        val channel = context.observeUnseenCount()
        // Each unseen count is handled in arrival order, and only while this view model's
        // coroutine scope is active.
        channel
            .onEach { UnseenCountContinuation(this@OffersViewModel).invoke(it) }
            .launchIn(this)
    }

    /** The feed's hero offer (home-feed); null with the plain offer feed. */
    val feedHeader = MutableStateFlow<Offer?>(null)

    /** The bonus the user may give up, where the feed shows it. */
    val giveUpBonusFlow = MutableStateFlow<Bonus?>(null)
    val giveUpBonus = giveUpBonusFlow.asStateFlow()

    fun featureFlags() = auth()

    /** Opens an offer's install screen (its id). */
    val installOfferEvents = requestQueue.once()

    /** Opens the usage-access permission screen. */
    val usagePermissionEvents = eventQueue.once()

    /** Failures of the feed's other actions. */
    val messages: StateFlow<Any?> get() = state

    /** The feed's offers and the user's offers in progress, as the offer_shown event counts them. */
    val offers: StateFlow<List<Offer>> get() = items
    val activeOffers: StateFlow<List<Offer>> get() = refresh

    /** When each offer was last reported shown. */
    val impressionTracker get() = tracker

    /** Loads the feed (OffersLoader); a failure is reported into [pending]. */
    fun loadOffers() = reportErrors(pendingFlow, app.offers.OffersLoader(this))

    /** Starts playing [offer] (continue): its app, its install screen or the usage-access screen. */
    fun openOffer(offer: Offer) = reportErrors(pendingFlow, OffersLoadContinuation(this, offer))

    /**
     * Offers that came into view (their ids): each is reported (offer_shown) at most once per 30
     * minutes, then all are stored as seen.
     */
    fun onItemVisible(ids: List<String>) {
        val now = Clock.System.now()
        for (id in ids) {
            val index = offers.value.indexOfFirst { it.id == id }
            if (index < 0) continue
            val offer = offers.value[index]
            val lastShown = impressionTracker.lastShown[id]
            if (lastShown != null && now - lastShown <= 30.minutes) continue
            AnalyticsEvents.logEvent(
                impressionTracker.analytics,
                "offer_shown",
                "offer_index" to index,
                "number_of_active_offers" to activeOffers.value.size,
                *AnalyticsEvents.offerParams(offer).toTypedArray(),
            )
            impressionTracker.lastShown[id] = now
        }
        launch { ItemsUpdateContinuation(this@OffersViewModel, ArrayList(ids)).invoke() }
    }

    suspend fun fetchOffers(): HomeFeed {
        // The FEED_REDESIGN flag picks the feed source; a non-Boolean stored value would throw on
        // the cast.
        val isFeedRedesign = (auth() as DataStore).get(BooleanConfig.FEED_REDESIGN) as Boolean
        if (isFeedRedesign) {
            return (repository as OfferRepository).getHomeFeed()
        } else {
            // The plain offer feed has no sections, so it is wrapped into a HomeFeed
            val offerFeed = (repository as OfferRepository).getOffers()
            val altItems = null
            val isFtueCompleted = offerFeed.isFtueCompleted
            // The offers go in the third slot, with no alt items, an empty second list and the
            // FTUE flag carried over.
            return HomeFeed(
                altItems,
                emptyList(),
                offerFeed.offers,
                isFtueCompleted
            )

        }
    }

}
