// Stand-in for Firebase Performance Monitoring's RemoteConfigManager (not a served library).
package com.google.firebase.perf.config

class RemoteConfigManager private constructor() {
    companion object {
        private val instance = RemoteConfigManager()

        /** The one RemoteConfigManager. */
        @JvmStatic
        fun getInstance(): RemoteConfigManager = instance
    }
}
