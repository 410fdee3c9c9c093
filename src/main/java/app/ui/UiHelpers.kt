package app.ui

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import kotlin.properties.ReadOnlyProperty
import lazy.LazyResource

/**
 * Small helpers shared by the screens and the resource holders.
 */
object UiHelpers {
    /**
     * A handle whose value [initializer] computes on the first read and keeps afterwards; the
     * resource holders (app.resources) keep one per resource.
     */
    @JvmStatic
    fun lazy(initializer: () -> Any?): LazyResource = LazyResource(initializer)

    /** The read-only set holding only [element]. */
    @JvmStatic
    fun <T> singletonSet(element: T): Set<T> = setOf(element)

    /**
     * The preferences DataStore file [name], one per process.
     */
    @JvmStatic
    fun createDataHolder(name: String): ReadOnlyProperty<Context, DataStore<Preferences>> = preferencesDataStore(name)
}
