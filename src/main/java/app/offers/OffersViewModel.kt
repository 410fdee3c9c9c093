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
import loading.OffersLoader
import data.OfferApi
import data.OfferConfig
import tracking.Tracker
import events.RequestQueue

class OffersViewModel(
    val repository: OfferApi,
    val config: OfferConfig,
    val tracker: Tracker,
    val offersLoader: OffersLoader,
) : BaseViewModel() {

    private val itemsFlow = MutableStateFlow<List<Offer>>(emptyList())
    val items = itemsFlow.asStateFlow()

    private val refreshFlow = MutableStateFlow<List<Offer>>(emptyList())
    val refresh = refreshFlow.asStateFlow()

    private val errorFlow = MutableStateFlow<Throwable?>(null)
    val error = errorFlow.asStateFlow()
    private val loadingFlow = MutableStateFlow(false)
    val loading2 = loadingFlow.asStateFlow()
    private val selectedFlow = MutableStateFlow<Offer?>(null)
    val selected = selectedFlow.asStateFlow()
    private val enabledFlow = MutableStateFlow(true)
    val enabled = enabledFlow.asStateFlow()
    private val pendingFlow = MutableStateFlow<Offer?>(null)
    val pending = pendingFlow.asStateFlow()
    val requestQueue = RequestQueue<String?>(1)
    val requestChannel = requestQueue.flow
    val eventQueue = RequestQueue<GiftCardEvent?>(1)
    val eventChannel = eventQueue.flow
    private val scrollFlow = MutableStateFlow<List<Offer>>(emptyList())
    val scroll = scrollFlow.asStateFlow()

    init {
        // config must also implement WithdrawalRepository, or building the view model throws
        // ClassCastException.
        val context = config as WithdrawalRepository
        val channel = context.unseenCountFlow
        // Each unseen count is handled in arrival order, and only while this view model's
        // coroutine scope is active.
        channel
            .onEach { UnseenCountContinuation(this@OffersViewModel).invoke(it) }
            .launchIn(this)
    }

    suspend fun fetchOffers(): HomeFeed {
        // The FEED_REDESIGN flag picks the feed source; a non-Boolean stored value would throw on
        // the cast.
        val isFeedRedesign = (analytics() as DataStore).get(BooleanConfig.FEED_REDESIGN) as Boolean
        if (isFeedRedesign) {
            return (repository as OfferRepository).fetchHomeFeed()
        } else {
            // The plain offer feed has no sections, so it is wrapped into a HomeFeed
            val offerFeed = (repository as OfferRepository).fetchOfferFeed()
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
