package app.home

import app.auth.RatingAndPermissionStore
import app.repository.sync

/**
 * Throws ClassCastException if auth is not a RatingAndPermissionStore.
 */
internal suspend fun HomeViewModel.popupStateSync() {
    (auth as RatingAndPermissionStore).sync()
}
