package app.home

import app.http.w_2
import io.ktor.client.request.request

internal suspend fun HomeViewModel.approveTos() {

    val repo = notificationHelper

    // ------------------------------------------------------------------------
    // Accept terms of service
    // ------------------------------------------------------------------------
    repo.apiClient.request("profile/approve-tos") {
        method = w_2.c
    }

    // Set only after the request returns, so if it throws, tosApproved stays unchanged.
    tosApproved = true

    refreshState()
}
