package app.auth

import app.events.RequestSignal
import app.mapper.GenderMapper
import app.mapper.UserStore
import app.rewards.Profile
import co.garvidex.app.data.network.entity.FaceVerificationUrlResponse
import co.garvidex.app.data.network.entity.ProfileResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.url
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.datetime.LocalDate
import logging.LogLevel
import logging.Logger

/**
 * Loads the user's profile and the face-verification URL from the backend.
 */
class UserProfileRepository(
    val apiClient: HttpClient,
    val userStore: UserStore,
    genderMapping: GenderMapper,
) {
    val stateHolder = RequestSignal<Profile>(1)
    val state = stateHolder.flow

    /** The API client, under the name the profile screens' requests use. */
    val client: HttpClient get() = apiClient

    /**
     * Requests a face-verification URL (POST `face-verification`) and returns it.
     */
    suspend fun fetchFaceVerificationUrl(): String {
        val response: FaceVerificationUrlResponse = apiClient.post {
            url("face-verification")
        }.body()
        return response.url
    }

    /**
     * Loads the profile (GET `profile`) and maps it to a [Profile].
     * A birthdate that can't be parsed is logged and left out; the gender is
     * looked up by its value in [GenderMapper.apiValues]; the profile is also published to [state].
     */
    suspend fun fetchProfile(): Profile {
        val response: ProfileResponse = apiClient.get {
            url("profile")
        }.body()
        // A missing birthdate stays null without a log entry. Only one that is present but can't
        // be parsed is logged.
        val parsedBirthdate: LocalDate? = response.birthdate?.let { raw ->
            runCatching { LocalDate.parse(raw) }
                .onFailure { Logger.log(LogLevel.WARNING, it, "Failed to parse LocalDate from $raw") }
                .getOrNull()
        }
        return Profile(
            id = response.id,
            displayName = response.displayName,
            email = response.email,
            birthDate = parsedBirthdate,
            gender = response.gender?.let { value ->
                GenderMapper.apiValues.entries.firstOrNull { (_, v) -> v == value }?.key
            },
        ).also { stateHolder.emit(it) }
    }

    /** The profiles [fetchProfile] loads, the latest replayed to a new collector. */
    fun getScope(): SharedFlow<Profile> = state
}
