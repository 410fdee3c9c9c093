/*
 * Exposes the available-offers plural by casting a shared holder's value on every read.
 */
package app.generated.resources

import app.resources.PluralResources
import org.jetbrains.compose.resources.PluralStringResource

val Res.plurals.feed_available_offers_count: PluralStringResource
    get() = PluralResources.feedAvailableOffersCount.value as PluralStringResource
