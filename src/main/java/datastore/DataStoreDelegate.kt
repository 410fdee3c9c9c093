/*
 * Caches the store behind double-checked locking. It builds the store from Okio file storage, the
 * migrations, the corruption handler and the given scope, using the application context
 * throughout.
 */
package datastore

import android.content.Context
import androidx.datastore.core.CorruptionHandler
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataMigrationInitializer
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreImpl
import androidx.datastore.core.handlers.NoOpCorruptionHandler
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.core.okio.OkioStorage
import androidx.datastore.preferences.core.PreferenceDataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferencesSerializer
import androidx.datastore.preferences.preferencesDataStoreFile
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope
import okio.FileSystem
import okio.Path.Companion.toOkioPath

/**
 * The preferences DataStore in the file [name] (androidx.datastore's preferencesDataStore delegate):
 * one store per delegate, made on the first read.
 */
class DataStoreDelegate(
  val name: String,
  val corruptionHandler: ReplaceFileCorruptionHandler<Preferences>?,
  val produceMigrations: (Context) -> List<DataMigration<Preferences>>,
  val scope: CoroutineScope
) : ReadOnlyProperty<Context, DataStore<Preferences>> {

  /**
   * Volatile, so a store published inside the lock is seen by the unlocked fast-path read on other
   * threads.
   */
  @Volatile
  var cachedStore: DataStore<Preferences>? = null
  val lock = Any()

  override operator fun getValue(
    thisRef: Context,
    property: KProperty<*>
  ): DataStore<Preferences> =
    cachedStore ?: synchronized(lock) {
      // Checked again under the lock, because two threads that both missed the fast path would
      // otherwise each open a DataStoreImpl on the same file.
      cachedStore
        ?: run {
          val applicationContext = thisRef.applicationContext
          val corruption: CorruptionHandler<Preferences>? = this.corruptionHandler
          // Migrations are produced once here and run by the initializer when the store starts up.
          val migrations = produceMigrations(applicationContext)
          // Deferred, so the file path is resolved only when the storage first asks for it.
          val file = { applicationContext.preferencesDataStoreFile(name) }
          val storage = OkioStorage(FileSystem.SYSTEM, PreferencesSerializer, producePath = { file().absoluteFile.toOkioPath() })
          // Without a handler, a corrupt file is not replaced and its read error is passed on to
          // the caller.
          val handler: CorruptionHandler<Preferences> = corruption ?: NoOpCorruptionHandler()
          val initializers = listOf(DataMigrationInitializer.getInitializer(migrations))
          val delegate = DataStoreImpl(
              storage,
              initializers,
              handler,
              this.scope
          )
          cachedStore = PreferenceDataStore(PreferenceDataStore(delegate))
          cachedStore
        }
    }!!
}
