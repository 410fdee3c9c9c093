/*
 * Writes a new balance into the header state held in the view model's scrollFlow, and does nothing
 * while no header is set.
 */
package app.offers

/** A new balance (cents) for the feed's rewards header. */
class UnseenCountContinuation(private val owner: OffersViewModel) {
    operator fun invoke(balance: Int) {
        val header = owner.scrollFlow.value ?: return
        owner.scrollFlow.value = header.copy(points = balance)
    }
}

/** The feed's usage-access event carries no value. */
typealias GiftCardEvent = Unit
