/*
 * Sends analytics through two SDKs side by side. logEvent writes each event to both, as a Firebase
 * bundle and as a map for the tracker. The user id and user properties go only to Firebase, and
 * super properties only to the tracker. ParametersBuilder collects the pairs for the block form.
 */
package app.analytics

import android.content.Context
import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics
import com.mixpanel.android.mpmetrics.MixpanelAPI

/**
 * The app's analytics: events and user properties go to Firebase Analytics, and events also to
 * the event tracker, which sends them in batches.
 */
class Analytics(context: Context) {
    val firebase: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)
    val tracker: MixpanelAPI = MixpanelAPI.getInstance(context, "YOUR_MIXPANEL_TOKEN", false)

    /**
     * A null value clears the property.
     */
    fun setUserProperties(properties: Map<String, Any?>) {
        // Values are turned into strings with toString, so a count of 3 is stored as "3".
        properties.forEach { (name, value) -> firebase.setUserProperty(name, value?.toString()) }
    }

    /**
     * The backend's id for the signed-in user, or null after sign-out.
     */
    fun setUserId(id: String?) {
        firebase.setUserId(id)
    }

    /**
     * Properties the tracker adds to every later event.
     */
    fun setSuperProperties(properties: Map<String, Any?>) {
        tracker.registerSuperPropertiesMap(properties)
    }
}

fun Analytics.logEvent(name: String, vararg params: Pair<String, Any?>) {
    // bundleOf infers each entry's type and throws IllegalArgumentException for a value type a
    // Bundle cannot hold.
    firebase.logEvent(name, bundleOf(*params))
    tracker.trackMap(name, params.toMap())
}

/**
 * Collects an event's parameters for [logEvent].
 */
class ParametersBuilder {
    val params = mutableListOf<Pair<String, Any?>>()

    fun param(key: String, value: String) {
        params += key to value
    }
}

fun Analytics.logEvent(name: String, block: ParametersBuilder.() -> Unit) {
    logEvent(name, *ParametersBuilder().apply(block).params.toTypedArray())
}
