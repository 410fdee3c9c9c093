/*
 * Passes a Context-delegated preferences DataStore and a string preference key unchanged to
 * OfferSource, adding no members.
 */
package app.auth

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.offers.OfferSource
import kotlin.properties.ReadOnlyProperty

class ReflectionHelper(holder: ReadOnlyProperty<Context, DataStore<Preferences>>, key: Preferences.Key<String>) : OfferSource(holder, key)
