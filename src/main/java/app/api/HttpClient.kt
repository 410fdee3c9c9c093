package app.api

/** The Koin setup's name for the backend's HTTP client (one client, also bound as app.network.ApiClient). */
typealias HttpClient = io.ktor.client.HttpClient
