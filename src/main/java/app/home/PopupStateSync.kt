package app.home

import app.repository.sync

/**
 * Records whether usage access is granted.
 */
internal suspend fun HomeViewModel.popupStateSync() {
    notificationSettings.sync()
}
