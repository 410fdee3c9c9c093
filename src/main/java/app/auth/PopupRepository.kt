/*
 * Loads popup and system-message data over HTTP and maps them into the app's reward models, while
 * also acting as a SessionState backed by a stored id. fetchPopup reads only the first popup and
 * turns the args of a next_task_popup into a ContinuePlayingPopupInfo, filling any missing field
 * with a default. fetchSystemMessages keeps only messages that have text. isBlankId and
 * loadReferrer each build a new CredentialsStore to read the id. The exposed flags and flows get
 * their starting values here, and nothing in this class writes them afterwards.
 */
package app.auth

import android.content.Context
import app.analytics.Analytics
import app.config.DataStore
import app.mapper.ImageRefs
import app.mapper.JsonDataSource
import app.mapper.MessageDataSource
import app.rewards.ContinuePlayingPopupInfo
import app.rewards.Offer
import app.rewards.OfferState
import app.rewards.StepType
import app.rewards.SystemMessage
import app.rewards.Task
import co.garvidex.app.data.network.entity.NextTaskPopupResponse
import co.garvidex.app.data.network.entity.PopupsContainerResponse
import co.garvidex.app.data.network.entity.SystemMessageResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import logging.LogLevel
import logging.Logger

class PopupRepository(
    override val context: Context,
    override val httpClient: HttpClient,
    override val analytics: Analytics,
    private val dataSource: JsonDataSource,
    private val messageSource: MessageDataSource,
    override val config: DataStore,
) : SessionState {
    override var initialized: Boolean = false
    /**
     * Starts as true, so collectors see a loading state until other code sets it to false.
     */
    override val loadingState: MutableStateFlow<Boolean> = MutableStateFlow(true)

    // A blank id or the all-zero UUID counts as no id.
    override suspend fun isBlankId(): Boolean {
        // The store read runs on Dispatchers.IO, so it does not block the caller's dispatcher.
        val stored = withContext(Dispatchers.IO) {
            CredentialsStore(context).readStoredId()
        }
        return stored.isBlank() || stored == "00000000-0000-0000-0000-000000000000"
    }

    /**
     * Returns null for a missing or empty popup list, an unsupported type, absent args or args
     * that fail to decode; network and response-body errors are not caught and reach the caller.
     */
    suspend fun fetchPopup(): ContinuePlayingPopupInfo? {
        val response = httpClient
            .get("popups")
            .body<PopupsContainerResponse>()

        // Popups after the first are ignored, even when the first one yields null.
        val popup = response.popups?.firstOrNull() ?: return null
        return when (popup.type) {
            "next_task_popup" -> {
                if (popup.args == null) {
                    null
                } else {
                    val json = dataSource.json
                    // Decoding uses the Json instance from dataSource; a failure is logged at
                    // DEBUG level and becomes null instead of an exception.
                    val result = runCatching {
                        json.decodeFromJsonElement(NextTaskPopupResponse.serializer(), popup.args)
                    }
                    result.exceptionOrNull()?.let { error ->
                        Logger.log(LogLevel.DEBUG, error, "Failed to parse $json")
                    }
                    val args = result.getOrNull()
                    // Missing ids and names become empty strings and missing rewards become 0, so
                    // a null totalReward gives totalPotentialRewardCents 0; the cover image is set
                    // only when bannerImageId is present.
                    args?.let {
                        ContinuePlayingPopupInfo(
                            id = popup.id.orEmpty(),
                            offer = Offer(
                                id = it.offerId.orEmpty(),
                                title = it.offerName.orEmpty(),
                                description = "",
                                totalPotentialRewardCents = it.totalReward ?: 0,
                                state = OfferState.IN_PROGRESS,
                                coverImage = it.bannerImageId?.let { id -> ImageRefs.fromId(id) },
                                iconImage = null,
                                screenshots = emptyList(),
                                tasks = emptyList(),
                                isPremium = false,
                                popularityScore = 0f,
                                packageName = it.packageName,
                                isInstalledOnDevice = true,
                                null,
                                null,
                                0,
                                0,
                                0,
                                null,
                                0f,
                            ),
                            task = Task(
                                id = it.taskId.orEmpty(),
                                type = StepType.NORMAL,
                                title = it.taskName.orEmpty(),
                                potentialRewardCents = it.taskReward ?: 0,
                                null,
                                null,
                                false,
                                null,
                                0,
                                null,
                                null,
                                0,
                            ),
                        )
                    }
                }
            }
            else -> {
                // Any other type, for example "survey", is logged as a warning and gives no popup.
                Logger.log(LogLevel.WARNING, null, "Unsupported popup type: " + popup.type)
                null
            }
        }
    }

    override val skipVpnCheck = MutableStateFlow(false)

    override var hasApps = false

    /**
     * Unlike isBlankId, this returns the raw stored id on the caller's dispatcher, with no blank
     * check.
     */
    override suspend fun loadReferrer(): String = CredentialsStore(context).readStoredId()

    suspend fun fetchSystemMessages(): List<SystemMessage> {
        val response = httpClient
            .get("system-messages")
            .body<List<SystemMessageResponse>>()

        // Entries without text are dropped and a null isDismissible becomes false, so [{message:
        // null}, {message: "Hi"}] yields one non-dismissible "Hi" message.
        return response.mapNotNull { message ->
            val text = message.message ?: return@mapNotNull null
            SystemMessage(message = text, isDismissible = message.isDismissible ?: false)
        }
    }
}
