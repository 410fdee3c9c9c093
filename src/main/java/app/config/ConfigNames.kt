/*
 * Adds alternate names: aliases for two enums, and home-screen objects whose properties return
 * existing flag constants, so reads under either name share one stored value.
 */
package app.config

// Other names the app's files give to the flag enums.

typealias RewardDisplayMode = ContentSizeMode

typealias NotificationPromptTrigger = PermissionTiming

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
