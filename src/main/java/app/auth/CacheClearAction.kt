/*
 * An edit action that removes every key from the preferences passed in.
 */
package app.auth

import androidx.datastore.preferences.core.MutablePreferences

internal val CacheClearAction: suspend (MutablePreferences) -> Unit = MutablePreferences::clear
