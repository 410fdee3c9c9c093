package app.rewards

/** The notification list's name for a notification. */
typealias Notification2 = Notification
