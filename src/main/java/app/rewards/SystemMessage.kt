/*
 * Carries a message text and whether it may be dismissed.
 */
package app.rewards

data class SystemMessage(
    val message: String,
    val isDismissible: Boolean,
)
