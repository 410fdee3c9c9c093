package B6

/** Ktor's request timeout: with an IOException, a network failure that offers a retry. */
typealias k = io.ktor.client.plugins.HttpRequestTimeoutException
