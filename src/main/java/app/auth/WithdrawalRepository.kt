/*
 * Wraps a Ktor HttpClient to fetch bonuses, rewards, withdrawals, reward tokens, the global feed
 * and withdrawal products, passing each JSON container through its mapper into app models. A set
 * of unseen withdrawal ids is kept in a preferences DataStore: requestWithdrawal adds the new id,
 * fetchWithdrawal removes an id once the withdrawal reports COMPLETED, and fetchWithdrawals flags
 * a withdrawal unseen only while it is COMPLETED and still in the set. fetchRewards is the only
 * writer of the in-memory totals behind points and observeUnseenCount, so those keep their initial
 * values until it has run once.
 */
package app.auth

import android.content.Context

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import app.exceptions.ConflictWithdrawalException
import app.exceptions.ForbiddenWithdrawalException
import app.mapper.BonusMapper
import app.mapper.RewardTokenMapper
import app.mapper.RewardsMapper
import app.mapper.WithdrawalFeedMapper
import app.mapper.WithdrawalMapper
import app.mapper.WithdrawalProductMapper
import app.repository.WithdrawalDataSource
import app.rewards.Bonus
import app.rewards.Rewards
import app.rewards.Withdrawal
import app.rewards.WithdrawalFeedItem
import app.rewards.WithdrawalProduct
import app.rewards.WithdrawalRewardToken
import app.rewards.WithdrawalStatus

import co.garvidex.app.data.network.entity.BonusesContainerResponse
import co.garvidex.app.data.network.entity.RewardsContainerResponse
import co.garvidex.app.data.network.entity.WithdrawalFeedContainerResponse
import co.garvidex.app.data.network.entity.WithdrawalProductsContainerResponse
import co.garvidex.app.data.network.entity.WithdrawalResponse
import co.garvidex.app.data.network.entity.WithdrawalRewardTokenResponse
import co.garvidex.app.data.network.entity.WithdrawalsContainerResponse

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first

class WithdrawalRepository(
    private val apiClient: HttpClient,
    private val rewardsMapper: RewardsMapper,
    private val withdrawalProductMapper: WithdrawalProductMapper,
    private val withdrawalMapper: WithdrawalMapper,
    private val bonusMapper: BonusMapper,
    private val rewardTokenMapper: RewardTokenMapper,
    val context: Context,
    private val withdrawalFeedMapper: WithdrawalFeedMapper
) : WithdrawalDataSource {
    /**
     * Starts at 0, and fetchRewards overwrites it with rewards.totalAmountCents on every call.
     */
    private val unseenCountFlow = MutableStateFlow(0)

    /**
     * Preferences DataStore named "withdrawal" that holds the persisted unseen-id set; every read
     * and write of that set below goes through it.
     */
    private val Context.withdrawalDataStore by preferencesDataStore("withdrawal")
    /**
     * Holds withdrawal ids as strings; every reader treats a missing key as an empty set.
     */
    private val unseenWithdrawalIdsKey = stringSetPreferencesKey("unseenWithdrawalIds")

    suspend fun fetchBonus(): Bonus? {
        val response = apiClient.get("bonuses")
            .body<BonusesContainerResponse>()
        // A null bonus in the container gives null without calling the mapper.
        return response.bonus?.let(bonusMapper::toBonus)
    }

    suspend fun fetchRewards(): Rewards {
        val response = apiClient.get("rewards")
            .body<RewardsContainerResponse>()
        val rewards = rewardsMapper.toRewards(response)
        
        // Publish the latest totals
        unseenCountFlow.value = rewards.totalAmountCents
        // Kept for the points getter, which returns null until this line has run once.
        lastTotalAmountNowCents = rewards.totalAmountNowCents
        
        return rewards
    }

    // Last known total amount available now
    private var lastTotalAmountNowCents: Int? = null

    /** The total amount available now as fetchRewards last read it; null before the first read. */
    val points: Int?
        get() = lastTotalAmountNowCents

    /** The total amount (now and soon) as fetchRewards last read it. */
    fun observeUnseenCount(): StateFlow<Int> = unseenCountFlow
    
    suspend fun requestWithdrawal(
        productId: String,
        totalAmountNowCents: Int
    ): Withdrawal {
        return try {
            // The amount comes from the caller as given, and nothing here checks it against
            // points.
            val response = apiClient.post("withdrawals") {
                setBody(co.garvidex.app.data.network.entity.WithdrawalRequest(
                    productId = productId,
                    amountCents = totalAmountNowCents
                ))
            }.body<WithdrawalResponse>()
            
            val withdrawal = withdrawalMapper.toWithdrawal(response)

            // Track the new withdrawal as unseen
            context.withdrawalDataStore.edit { prefs ->
                val existing = prefs[unseenWithdrawalIdsKey] ?: emptySet()
                // listOfNotNull drops a null id, so such a withdrawal adds nothing, and set union
                // ignores an id already present.
                prefs[unseenWithdrawalIdsKey] = existing + listOfNotNull(withdrawal.id)
            }

            withdrawal
        } catch (e: ClientRequestException) {
            // Ktor throws ClientRequestException for 4xx responses; 403 and 409 become domain
            // exceptions wrapping it, while any other status is rethrown unchanged.
            when(e.response.status.value) {
                403 -> throw ForbiddenWithdrawalException(e)
                409 -> throw ConflictWithdrawalException(e)
                else -> throw e
            }
        }
    }

    suspend fun giveUpBonus(bonus: Bonus) {
        // The response body is ignored, so a failure shows up only as an exception from the
        // client.
        apiClient.post("bonuses/${bonus.id}/give-up")
    }

    suspend fun fetchWithdrawals(): List<Withdrawal> {
        // Load persisted unseen ids
        val prefs = context.withdrawalDataStore.data.first()
        val unseenIds: Set<String> = prefs[unseenWithdrawalIdsKey] ?: emptySet()

        val withdrawals = apiClient.get("withdrawals")
            .body<WithdrawalsContainerResponse>()
            .withdrawals
            ?.map(withdrawalMapper::toWithdrawal)
            .orEmpty()

        // Map to mark unseen flag based on persisted ids and status
        return withdrawals.map { w ->
            val isUnseen = w.status == WithdrawalStatus.COMPLETED && unseenIds.contains(w.id)
            // For example, with unseenIds = {"a"}: a COMPLETED "a" is unseen, a non-completed "a"
            // is not, and a COMPLETED "b" is not.
            w.copy(unseen = isUnseen)
        }
    }

    override suspend fun fetchWithdrawal(id: String): Withdrawal {
        val response = apiClient.get("withdrawals/$id")
            .body<WithdrawalResponse>()
        val withdrawal = withdrawalMapper.toWithdrawal(response)
        
        // Loading a completed withdrawal counts as seeing it, so its id leaves the set; ids of
        // unfinished withdrawals stay, so they show as unseen once completed. Removing an id that
        // is absent changes nothing.
        if (withdrawal.status == WithdrawalStatus.COMPLETED) {
            context.withdrawalDataStore.edit { prefs ->
                val existing = prefs[unseenWithdrawalIdsKey] ?: emptySet()
                prefs[unseenWithdrawalIdsKey] = existing - id
            }
        }

        return withdrawal
    }

    override suspend fun fetchRewardToken(id: String): WithdrawalRewardToken {
        val response = apiClient.get("withdrawals/$id/reward-token")
            .body<WithdrawalRewardTokenResponse>()
        return rewardTokenMapper.toWithdrawalRewardToken(response)
    }

    override suspend fun fetchWithdrawalFeed(): List<WithdrawalFeedItem> {
        // A null list in the container gives an empty list.
        return apiClient.get("global-withdrawals-feed")
            .body<WithdrawalFeedContainerResponse>()
            .withdrawals?.map(withdrawalFeedMapper::toWithdrawalFeedItem).orEmpty()
    }

    override suspend fun fetchWithdrawalProduct(id: String): WithdrawalProduct {
        // Downloads the whole product list on every call, and an id matching no product throws
        // IllegalArgumentException.
        return fetchWithdrawalProducts().find { it.id == id }
            ?: throw IllegalArgumentException("Withdrawal product $id wasn't found")
    }

    override suspend fun fetchWithdrawalProducts(): List<WithdrawalProduct> {
        return apiClient.get("withdrawal-products")
            .body<WithdrawalProductsContainerResponse>()
            .withdrawalProducts
            ?.map(withdrawalProductMapper::toWithdrawalProduct)
            .orEmpty()
    }
}
