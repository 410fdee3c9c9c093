package Y2

import app.rewards.Media
import app.rewards.Notification
import kotlinx.datetime.Instant

/** createdAt. */
val Notification.b: Instant?
    get() = createdAt

/** title. */
val Notification.c: String
    get() = title

/** description. */
val Notification.d: String?
    get() = description

/** iconImage. */
val Notification.e: Media?
    get() = iconImage

/** isRead. */
val Notification.g: Boolean
    get() = isRead

/** thumbnailUrl. */
val Media.b: String
    get() = thumbnailUrl
