// Stand-in for the Mixpanel event tracker (com.mixpanel.android:mixpanel-android), an analytics
// service: events wait in a queue until flush, which hands them on to the list of sent events
// instead of uploading them.
package com.mixpanel.android.mpmetrics

import android.content.Context

class MixpanelAPI private constructor(val token: String) {
    val queued = mutableListOf<Pair<String, Map<String, Any?>>>()
    val sent = mutableListOf<Pair<String, Map<String, Any?>>>()

    private val superProperties = LinkedHashMap<String, Any?>()

    @Synchronized
    fun registerSuperPropertiesMap(properties: Map<String, Any?>) {
        superProperties.putAll(properties)
    }

    @Synchronized
    fun trackMap(eventName: String, properties: Map<String, Any?>) {
        queued += eventName to superProperties + properties
    }

    @Synchronized
    fun flush() {
        sent += queued
        queued.clear()
    }

    /** Forgets the user: the super properties are dropped and the queued events sent. */
    @Synchronized
    fun reset() {
        superProperties.clear()
        // Mixpanel's reset clears the ids and super properties without flushing; here the queue is
        // also moved to sent.
        flush()
    }

    companion object {
        private val instances = HashMap<String, MixpanelAPI>()

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context, token: String, trackAutomaticEvents: Boolean): MixpanelAPI =
            instances.getOrPut(token) { MixpanelAPI(token) }
    }
}
