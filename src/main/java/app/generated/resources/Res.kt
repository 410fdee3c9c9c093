/*
 * Declares empty nested objects that serve only as receivers, so each resource kind groups its
 * keys as extension properties.
 */
package app.generated.resources

/**
 * The Compose resources of the app (files under
 * composeResources/vybs.composeapp.generated.resources/). Each resource is an extension property
 * of one of these objects: Res.string.agree, Res.drawable.ic_coin, Res.font.Kanit_Regular,
 * Res.plurals.feed_available_offers_count.
 */
object Res {
    object string

    object drawable

    object font

    object plurals
}
