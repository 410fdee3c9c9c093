/*
 * Describes a reward task with repetition progress and optional deadline and lock times, which are
 * compared to the system clock on every read.
 */
package app.rewards

import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

data class Task(
    val id: String,
    val type: StepType?,
    val title: String,
    val potentialRewardCents: Int,
    val maxRepetitions: Int?,
    val completedRepetitions: Int?,
    val isCompleted: Boolean,
    val currentRepetitionCompletionPercent: Float?,
    val orderingPriority: Int,
    val completeUntil: Instant?,
    val lockedUntil: Instant?,
    val iapTargetCents: Int
) {
    /**
     * With no deadline, the task never counts as overdue.
     */
    val isCompleteUntilPassed: Boolean
        get() = completeUntil?.let { it < Clock.System.now() } ?: false

    val isLocked: Boolean
        get() = lockedUntil?.let { it > Clock.System.now() } ?: false
}
