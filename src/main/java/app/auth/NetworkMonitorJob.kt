package app.auth

/**
 * The result of hasUsageStatsPermission is returned unchanged.
 */
internal suspend fun runNetworkMonitorJob(
    networkMonitor: RatingAndPermissionStore
) = networkMonitor.hasUsageStatsPermission()
