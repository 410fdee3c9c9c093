// Stand-in for the Singular attribution SDK (com.singular.sdk): its start-up settings.
package com.singular.sdk

import android.content.Intent

class SingularConfig(val apiKey: String, val secret: String) {
    var facebookAppId: String? = null
        private set
    var linkIntent: Intent? = null
        private set
    var linkHandler: SingularLinkHandler? = null
        private set
    /**
     * Stored only: unlike Singular's SDK, nothing here waits on short-link resolution.
     */
    var shortLinkResolveTimeout: Long = 0
        private set

    fun withFacebookAppId(id: String): SingularConfig = apply { facebookAppId = id }

    fun withSingularLink(intent: Intent?, handler: SingularLinkHandler, timeoutSeconds: Long): SingularConfig = apply {
        linkIntent = intent
        linkHandler = handler
        shortLinkResolveTimeout = timeoutSeconds
    }
}
