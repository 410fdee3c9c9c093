/*
 * Pairs an offer with a task, under its own id.
 */
package app.rewards

data class ContinuePlayingPopupInfo(
    val id: String,
    val offer: Offer,
    val task: Task,
)
