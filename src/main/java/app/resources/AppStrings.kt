/*
 * Maps an offer card's texts to generated string resources. Each getter returns its Res.string
 * entry on every read, with nothing cached. The thirteen download tiers run from countBelow5k to
 * countOther, each covering the counts from the previous bound up to its own, and the tier is
 * shown with counterSuffix under it.
 */
package app.resources

import app.generated.resources.Res
import app.generated.resources.feed_offer_button
import app.generated.resources.feed_offer_downloads
import app.generated.resources.feed_offer_downloads_count_100k
import app.generated.resources.feed_offer_downloads_count_100m
import app.generated.resources.feed_offer_downloads_count_10k
import app.generated.resources.feed_offer_downloads_count_10m
import app.generated.resources.feed_offer_downloads_count_1b
import app.generated.resources.feed_offer_downloads_count_1k
import app.generated.resources.feed_offer_downloads_count_1m
import app.generated.resources.feed_offer_downloads_count_500k
import app.generated.resources.feed_offer_downloads_count_500m
import app.generated.resources.feed_offer_downloads_count_50k
import app.generated.resources.feed_offer_downloads_count_50m
import app.generated.resources.feed_offer_downloads_count_5k
import app.generated.resources.feed_offer_downloads_count_5m
import app.generated.resources.feed_offer_tooltip
import org.jetbrains.compose.resources.StringResource

/**
 * String resources of an offer card of the feed. countBelowX is the download tier shown for a
 * count below X: the largest tier the count reaches (countBelow10k, for 5000 to 9999, reads "5K+").
 */
object AppStrings {
    /**
     * The lowest bound: counts under 5000 take the 1K tier.
     */
    val countBelow5k: StringResource get() = Res.string.feed_offer_downloads_count_1k
    val countBelow10k: StringResource get() = Res.string.feed_offer_downloads_count_5k
    val countBelow50k: StringResource get() = Res.string.feed_offer_downloads_count_10k
    val countBelow100k: StringResource get() = Res.string.feed_offer_downloads_count_50k
    val countBelow500k: StringResource get() = Res.string.feed_offer_downloads_count_100k
    val countBelow1m: StringResource get() = Res.string.feed_offer_downloads_count_500k
    /**
     * Covers 1,000,000 to 4,999,999; 2,400,000, for example, takes the 1M tier.
     */
    val countBelow5m: StringResource get() = Res.string.feed_offer_downloads_count_1m
    val countBelow10m: StringResource get() = Res.string.feed_offer_downloads_count_5m
    val countBelow50m: StringResource get() = Res.string.feed_offer_downloads_count_10m
    val countBelow100m: StringResource get() = Res.string.feed_offer_downloads_count_50m
    val countBelow500m: StringResource get() = Res.string.feed_offer_downloads_count_100m
    /**
     * Covers 500,000,000 to 999,999,999.
     */
    val countBelow1b: StringResource get() = Res.string.feed_offer_downloads_count_500m
    /**
     * Counts of 1,000,000,000 or more, past every countBelow bound, take the 1B tier.
     */
    val countOther: StringResource get() = Res.string.feed_offer_downloads_count_1b

    /** Word under the download tier. */
    val counterSuffix: StringResource get() = Res.string.feed_offer_downloads

    val playButton: StringResource get() = Res.string.feed_offer_button

    val offerTooltip: StringResource get() = Res.string.feed_offer_tooltip
}
