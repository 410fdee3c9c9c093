/*
 * Holds one app package's identifying strings: source, installer chain, version fields, and
 * optional SHA-256 and SHA-1 signature values.
 */
package app.rewards

data class AppDetails(
    val packageName: String,
    val packageSource: String,
    val installerPackageName: String,
    val initiatingPackageName: String,
    val originatingPackageName: String,
    val version: String,
    val versionName: String,
    val signatureSha256: String?,
    val signatureSha1: String?,
    val name: String?,
)
