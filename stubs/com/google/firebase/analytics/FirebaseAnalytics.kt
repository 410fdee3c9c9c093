// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics), an analytics service:
// events and user properties are kept in memory instead of being sent to Google.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseAnalytics private constructor() {
    val events = mutableListOf<Pair<String, Bundle?>>()
    val userProperties = LinkedHashMap<String, String?>()
    var userId: String? = null
        private set

    /**
     * This installation's id.
     */
    val appInstanceId: Task<String> = Tasks.forResult(UUID.randomUUID().toString().replace("-", ""))

    @Synchronized
    fun setUserId(id: String?) {
        userId = id
    }

    /** Forgets the user id and the user properties set so far. */
    @Synchronized
    fun resetAnalyticsData() {
        // appInstanceId stays the same, while Firebase's reset also replaces the app instance id.
        userId = null
        userProperties.clear()
    }

    @Synchronized
    fun logEvent(name: String, params: Bundle?) {
        events += name to params
    }

    @Synchronized
    fun setUserProperty(name: String, value: String?) {
        userProperties[name] = value
    }

    companion object {
        internal val instance = FirebaseAnalytics()

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = instance
    }
}
