package app.auth

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

class CacheClearJob(
    private val storage: PreferencesStorage,
) {
    // Removes every entry from the preferences data store
    suspend fun execute(): Preferences {
        // Returns the snapshot stored after the edit, which holds no entries.
        return storage.dataStore(storage.context).edit(CacheClearAction)
    }
}

/** Empties the offer store, for sign-out. */
suspend fun OfferRepository.clearCache() = CacheClearJob(this).execute()
