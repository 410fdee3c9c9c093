/*
 * Describes what starting a session needs and the flags it leaves behind, which sign-out resets.
 * The needs are a context, an HTTP client, config and analytics. initialized and loadingState move
 * in opposite directions.
 */
package app.auth

import android.content.Context
import app.config.DataStore
import io.ktor.client.HttpClient
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The signed-in user's backend session and what starting it needs.
 */
interface SessionState {
    val context: Context
    val httpClient: HttpClient
    val config: DataStore
    /**
     * The app.analytics class, reached through the auth alias.
     */
    val analytics: Analytics

    /**
     * True once the session has been created on the backend; sign-out clears it.
     */
    var initialized: Boolean

    /**
     * True until the session is initialized; sign-out sets it again.
     */
    val loadingState: MutableStateFlow<Boolean>

    /**
     * Set from the backend's session: the user may use a VPN or proxy.
     */
    val skipVpnCheck: MutableStateFlow<Boolean>

    /**
     * Whether the last session started with any installed offer apps.
     */
    var hasApps: Boolean

    /**
     * Whether the device's advertising ID is missing or zeroed.
     */
    suspend fun isBlankId(): Boolean

    /**
     * The device's advertising ID.
     */
    suspend fun loadReferrer(): String
}
