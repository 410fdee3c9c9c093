/*
 * Where an offer stands: inactive, in progress, completed or canceled.
 */
package app.rewards

enum class OfferState {
    INACTIVE,
    IN_PROGRESS,
    COMPLETED,
    CANCELED,
}
