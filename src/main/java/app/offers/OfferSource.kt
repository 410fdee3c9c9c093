/*
 * Base for one stored string setting: a subclass supplies the DataStore delegate and the key, and
 * read and write both reach the store through the same Context extension, so they always use the
 * same store and key.
 */
package app.offers

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first
import kotlin.properties.ReadOnlyProperty

/**
 * A text setting kept under [key] in a preferences DataStore.
 */
abstract class OfferSource(
    private val holder: ReadOnlyProperty<Context, DataStore<Preferences>>,
    private val key: Preferences.Key<String>,
) {
    private val Context.store: DataStore<Preferences> by holder

    /**
     * The stored value, or null when none was written.
     */
    suspend fun read(context: Context): String? = context.store.data.first()[key]

    suspend fun write(context: Context, value: String) {
        // edit runs as one transaction, and each write replaces the previous value.
        context.store.edit { it[key] = value }
    }
}
