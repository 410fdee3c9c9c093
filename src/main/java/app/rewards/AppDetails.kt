package app.rewards

/**
 * Only the two signing digests and the label may be null; every other field requires a value.
 */
data class AppDetails(
    val packageName: String,
    val packageSource: String,
    val installingPackageName: String,
    val initiatingPackageName: String,
    val originatingPackageName: String,
    val versionCode: String,
    val versionName: String,
    val packageSigningSHA256: String?,
    val packageSigningSHA1: String?,
    val applicationLabel: String?,
)
