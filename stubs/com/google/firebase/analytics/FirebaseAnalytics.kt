// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics), an analytics service:
// events and user properties are kept in memory instead of being sent to Google.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle

class FirebaseAnalytics private constructor() {
    val events = mutableListOf<Pair<String, Bundle?>>()
    val userProperties = LinkedHashMap<String, String?>()

    @Synchronized
    fun logEvent(name: String, params: Bundle?) {
        events += name to params
    }

    @Synchronized
    fun setUserProperty(name: String, value: String?) {
        userProperties[name] = value
    }

    companion object {
        private val instance = FirebaseAnalytics()

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = instance
    }
}
