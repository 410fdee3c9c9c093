/*
 * Bundles a list of offers with the isFtueCompleted flag.
 */
package app.rewards

data class OffersFeed(
    val offers: List<Offer>,
    val isFtueCompleted: Boolean,
)
