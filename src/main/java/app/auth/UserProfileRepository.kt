package app.auth

import co.garvidex.app.data.network.entity.FaceVerificationUrlResponse
import co.garvidex.app.data.network.entity.ProfileResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.url
import kotlinx.datetime.LocalDate

/**
 * Loads the user's profile and the face-verification URL from the backend.
 */
class UserProfileRepository(
    val apiClient: HttpClient,
    val userStore: UserStore,
    genderMapping: GenderMapping,
) {
    val stateHolder = R0.g(1)
    val state = stateHolder.c as Z9.s_2<*>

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
     * looked up by its value in [GenderMapping.genderByValue].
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
            birthdate = parsedBirthdate,
            gender = response.gender?.let { value ->
                GenderMapping.genderByValue.entries.firstOrNull { (_, v) -> v == value }?.key
            },
        )
    }
}
