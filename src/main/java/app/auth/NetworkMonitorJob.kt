package app.auth

/**
 * The result of checkUsageStatsPermission is returned unchanged.
 */
internal suspend fun runNetworkMonitorJob(
    networkMonitor: RatingAndPermissionStore
) = networkMonitor.checkUsageStatsPermission()
