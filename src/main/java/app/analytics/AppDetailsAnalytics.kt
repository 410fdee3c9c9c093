package app.analytics

import app.rewards.AppDetails

/**
 * The details of an installed app as analytics parameters.
 */
fun AppDetails.toAnalyticsPairs(): Array<Pair<String, Any?>> = arrayOf(
    "package_name" to packageName,
    "package_source" to packageSource,
    "installer_package_name" to installerPackageName,
    "initiating_package_name" to initiatingPackageName,
    "originating_package_name" to originatingPackageName,
    "version" to version,
    "version_name" to versionName,
    "signature_sha256" to signatureSha256,
    "signature_sha1" to signatureSha1,
    "name" to name,
)
