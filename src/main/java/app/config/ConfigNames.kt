package app.config

// Other names the app's files give to DataStore, the flag enums and the app's Analytics.

/** AuthManager's dataStore, cast to DataStore for clearDataStore. */
typealias DataStoreApi = DataStore

/** The Koin binding ServiceModules hands to AuthManager, PopupRepository and HomeViewModel. */
typealias AppAnalytics = DataStore

/** PopupRepository's and SessionViewModel's flag store (SessionViewModel calls get on it). */
typealias Analytics = DataStore

/** BaseViewModel's second service (auth()). */
typealias AppConfig = DataStore

typealias RewardDisplayMode = ContentSizeMode

typealias NotificationPromptTrigger = PermissionTiming

/** PopupRepository's preferences: ServiceModules passes it the app's Analytics. */
typealias AppPreferences = app.analytics.Analytics

/** The home screen's flags. */
object ConfigFlag {
    /** Ask for gender and birth date when the profile has neither. */
    val PROFILE_COMPLETION: BooleanConfig = BooleanConfig.GENDER_AND_BIRTH_DATE
}

/** The home screen's options. */
object ConfigOption {
    /** When the push-permission prompt is shown. */
    val NOTIFICATION_PROMPT_TRIGGER: PermissionRequestConfig = PermissionRequestConfig.NOTIFICATIONS_PERMISSION_REQUEST
}
