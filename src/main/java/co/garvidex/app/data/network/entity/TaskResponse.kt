package co.garvidex.app.data.network.entity

import kotlinx.serialization.Serializable

/**
 * Every field is nullable and must be null-checked; cents are whole units, so 150 means 1.50.
 */
@Serializable
data class TaskResponse(
    val id: String?,
    val type: String?,
    val title: String?,
    val potentialRewardCents: Int?,
    val maxRepetitions: Int?,
    val completedRepetitions: Int?,
    val isCompleted: Boolean?,
    val currentRepetitionCompletionPercent: Float?,
    val orderingPriority: Int?,
    val completeUntil: String?,
    val lockedUntil: String?,
    val iapTargetCents: Int?
)
