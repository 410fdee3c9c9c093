/*
 * Groups an optional hero offer, two offer lists and the isFtueCompleted flag.
 */
package app.rewards

data class HomeFeed(
    val heroOffer: Offer?,
    val myOffers: List<Offer>,
    val offers: List<Offer>,
    val isFtueCompleted: Boolean,
)
