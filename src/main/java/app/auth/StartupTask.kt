package app.auth

import androidx.datastore.preferences.core.edit

class StartupTask(private val owner: RatingAndPermissionStore) {
    suspend fun run(): Any? {
        val dataStore = owner.getDataStore(owner.context)
        // Removes every entry of the owner's data store and returns the emptied preferences.
        return dataStore.edit(CacheClearAction)
    }
}

/** Forgets the permission and rating history, for sign-out. */
suspend fun RatingAndPermissionStore.resetRatingAndPermissions() {
    StartupTask(this).run()
}
