// Stand-in for the Singular attribution SDK (com.singular.sdk), which reports installs to the
// attribution service and resolves its tracking links on that service. Here a link carried by the
// launch intent is resolved locally: its "_dl" parameter (or the link itself) is the deep link.
package com.singular.sdk

import android.content.Context

object Singular {
    var config: SingularConfig? = null
        private set

    @JvmStatic
    fun init(context: Context, config: SingularConfig): Boolean {
        this.config = config
        val link = config.linkIntent?.data ?: return true
        val handler = config.linkHandler ?: return true
        handler.onResolved(
            SingularLinkParams(link.getQueryParameter("_dl") ?: link.toString(), link.getQueryParameter("_p"), false),
        )
        return true
    }

    /** The app's id of the user, sent along with attribution; "" when none is set. */
    var customUserId: String = ""
        private set

    /** Forgets the custom user id; does nothing before init. */
    @JvmStatic
    fun unsetCustomUserId() {
        if (config != null) customUserId = ""
    }
}
