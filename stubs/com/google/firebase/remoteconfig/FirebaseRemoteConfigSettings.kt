// Stand-in for Firebase Remote Config's settings (com.google.firebase:firebase-config): how long
// fetched values are cached and how long a fetch may take. The stand-in fetches nothing, so they are
// only kept.
package com.google.firebase.remoteconfig

class FirebaseRemoteConfigSettings private constructor(
    val minimumFetchIntervalInSeconds: Long,
    val fetchTimeoutInSeconds: Long,
) {
    class Builder {
        private var minimumFetchIntervalInSeconds = 12 * 60 * 60L
        private var fetchTimeoutInSeconds = 60L

        /**
         * Both setters keep negative durations, while Firebase's builder throws
         * IllegalArgumentException for them.
         */
        fun setMinimumFetchIntervalInSeconds(duration: Long): Builder = apply {
            minimumFetchIntervalInSeconds = duration
        }

        fun setFetchTimeoutInSeconds(duration: Long): Builder = apply {
            fetchTimeoutInSeconds = duration
        }

        fun build(): FirebaseRemoteConfigSettings =
            FirebaseRemoteConfigSettings(minimumFetchIntervalInSeconds, fetchTimeoutInSeconds)
    }
}
