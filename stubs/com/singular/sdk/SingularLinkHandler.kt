// Stand-in for the Singular attribution SDK (com.singular.sdk): the app's callback for a resolved
// link.
package com.singular.sdk

fun interface SingularLinkHandler {
    fun onResolved(params: SingularLinkParams)
}

class SingularLinkParams(val deeplink: String?, val passthrough: String?, val isDeferred: Boolean)
