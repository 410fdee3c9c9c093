package app.network

/** The app's HTTP client to its backend, under the name AuthManager and the Koin setup give it. */
typealias ApiClient = io.ktor.client.HttpClient
