/*
 * Sends the birth date and gender in a PATCH request, then logs submission events and sets user
 * properties. The request is awaited before any analytics call. UI states are reset last.
 */
package app.profile

import app.analytics.analyticsValue
import app.analytics.AnalyticsEvents.logEvent
import app.mapper.GenderMapper
import app.rewards.Gender
import app.ui3.UiHelper
import co.garvidex.app.data.network.entity.UpdateProfileRequest
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.HttpMethod

/** Sends the entered birth date and gender to the server, then reports both to analytics. */
suspend fun ProfileViewModel.saveProfile() {
    val api = profileApi
    val birthDate = startBirthDate.value
    // A null gender is sent to the server as Gender.OTHER, but the analytics calls below still
    // receive the raw null.
    val submittedGender = gender.value ?: Gender.OTHER
    api.client.request {
        url("profile")
        setBody(
            UpdateProfileRequest(
                birthDate?.toString(),
                GenderMapper.apiValues[submittedGender]
            )
        )
        method = HttpMethod.Patch
    }
    logEvent(analytics(), "gender_submitted", "gender" to analyticsValue(gender.value))
    gender.value?.let {
        analytics().setUserProperties(mapOf("gender" to analyticsValue(it)))
    }
    logEvent(
        analytics(),
        "birth_date_submitted",
        "birth_date" to (startBirthDate.value?.toString() ?: "skipped")
    )
    startBirthDate.value?.let {
        analytics().setUserProperties(mapOf("birth_date" to it.toString()))
    }
    UiHelper.resetStates(states)
}
