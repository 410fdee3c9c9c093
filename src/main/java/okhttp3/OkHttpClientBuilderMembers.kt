/*
 * Lets code get and set three OkHttp builder flags as properties.
 */
package okhttp3

/* OkHttp's OkHttpClient.Builder fields under their shrunk names, as Ktor's OkHttp engine sets them. */

/** followRedirects. */
var OkHttpClient.Builder.h: Boolean
    get() = build().followRedirects
    set(value) {
        // The setter returns the builder, which changes in place, so its result is dropped.
        followRedirects(value)
    }

/** followSslRedirects. */
var OkHttpClient.Builder.i: Boolean
    get() = build().followSslRedirects
    set(value) {
        followSslRedirects(value)
    }

/** retryOnConnectionFailure. */
var OkHttpClient.Builder.f: Boolean
    get() = build().retryOnConnectionFailure
    set(value) {
        retryOnConnectionFailure(value)
    }
