package app.prefs

import androidx.datastore.preferences.core.Preferences

typealias PreferenceKey = Preferences.Key<String>
