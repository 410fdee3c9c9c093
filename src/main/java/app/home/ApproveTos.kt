package app.home

import io.ktor.http.HttpMethod
import io.ktor.client.request.request

internal suspend fun HomeViewModel.approveTos() {

    val repo = popupRepository

    // ------------------------------------------------------------------------
    // Accept terms of service
    // ------------------------------------------------------------------------
    repo.httpClient.request("profile/approve-tos") {
        method = HttpMethod.Post
    }

    // Set only after the request returns, so if it throws, tosApproved stays unchanged.
    tosApproved = true

    refreshState()
}

/** [approveTos] as the job the Terms dialog's confirm runs. */
class ApproveTos(private val home: HomeViewModel) : suspend () -> Unit {
    override suspend fun invoke() = home.approveTos()
}
