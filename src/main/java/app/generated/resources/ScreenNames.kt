/*
 * Gives screen-level names to existing string, plural and drawable resources by forwarding each
 * getter to the key it aliases. Nothing is cached here. Every read re-runs the target's getter, so
 * an alias always returns whatever its target returns at that moment, including a lazily built
 * field or a value cast from a holder. Some aliases share one target, such as coin and coin_small,
 * or legal_sheet_body and terms_text.
 */
package app.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.PluralStringResource
import org.jetbrains.compose.resources.StringResource

/*
 * Resources under the names some screens give them. Each name reads the resource of the key it
 * stands for, so both names yield the same resource.
 */

/** Empty state of the offers feed. */
val Res.string.offers_empty: StringResource
    get() = Res.string.feed_empty_title

/** Label of the call-to-action next to [ic_cta]. */
val Res.string.offers_cta: StringResource
    get() = Res.string.feed_offer_button

/** Title of the offers section of the feed. */
val Res.string.offers_section_title: StringResource
    get() = Res.string.feed_more_offers_title

/** Goal of a task's progress bar; takes the target count. */
val Res.string.offer_progress_target: StringResource
    get() = Res.string.bonus_task_progress_title

/** "current / target" label on a task's progress bar; takes both numbers. */
val Res.string.offer_progress_value: StringResource
    get() = Res.string.task_completed_repetitions_of_max

/** Text after a reward amount. */
val Res.string.reward_currency_suffix: StringResource
    get() = Res.string.feed_balance_to_earn

/** Title of the legal notice sheet. */
val Res.string.legal_sheet_title: StringResource
    get() = Res.string.auth_terms_and_conditions_title

/** Body of the legal notice sheet, with the terms and privacy links. */
val Res.string.legal_sheet_body: StringResource
    get() = Res.string.auth_terms_and_conditions_description

/**
 * Decline button of the legal notice sheet. It reads the shared disagree key, so rewording that
 * key changes both names.
 */
val Res.string.legal_sheet_decline: StringResource
    get() = Res.string.disagree

/**
 * Accept button of the legal sheet. It forwards to agree, whose resource is built once on first
 * read.
 */
val Res.string.legal_sheet_accept: StringResource
    get() = Res.string.agree

/** Bundled terms text shown when the backend sends none. */
val Res.string.terms_text: StringResource
    get() = Res.string.auth_terms_and_conditions_description

/** Title of the continue-playing popup. */
val Res.string.offer_details_title: StringResource
    get() = Res.string.continue_playing_dialog_title

/** Button of the continue-playing popup. */
val Res.string.offer_details_continue: StringResource
    get() = Res.string.continue_playing_dialog_earn_now

/**
 * Close label taken from the rate-app thanks dialog. Any change to rate_app_thanks_close shows up
 * here too.
 */
val Res.string.close: StringResource
    get() = Res.string.rate_app_thanks_close

/** Button of the welcome pager. */
val Res.string.welcome_button: StringResource
    get() = Res.string.welcome_sign_up_button

/** Toggle label of a collapsed description. */
val Res.string.collapsed_label: StringResource
    get() = Res.string.html_description_more

/** Toggle label of an expanded description. */
val Res.string.expanded_label: StringResource
    get() = Res.string.html_description_less

/**
 * The receiver is Res.plurals, which is not PluralResources. The chain therefore ends at
 * PluralResources.feedAvailableOffersCount.value and never loops back into this getter.
 */
val Res.plurals.feedAvailableOffersCount: PluralStringResource
    get() = Res.plurals.feed_available_offers_count

/**
 * Both coin and coin_small resolve to ic_coin, so the two names return the same drawable resource.
 */
val Res.drawable.coin: DrawableResource
    get() = Res.drawable.ic_coin

val Res.drawable.coin_small: DrawableResource
    get() = Res.drawable.ic_coin

/**
 * Header logo, read from ic_vybs.
 */
val Res.drawable.header_logo: DrawableResource
    get() = Res.drawable.ic_vybs

/**
 * The earn, my games and cashout tab icons each forward to a drawable key of their own.
 */
val Res.drawable.tab_earn: DrawableResource
    get() = Res.drawable.ic_earn

val Res.drawable.tab_my_games: DrawableResource
    get() = Res.drawable.ic_my_offers

val Res.drawable.tab_cashout: DrawableResource
    get() = Res.drawable.ic_cashout

/**
 * Illustration of the legal notice sheet, forwarded to ic_secure.
 */
val Res.drawable.legal_sheet_image: DrawableResource
    get() = Res.drawable.ic_secure

/** Faint pattern behind the reward card of the continue-playing popup. */
val Res.drawable.offer_details_background: DrawableResource
    get() = Res.drawable.ic_continue_playing_pattern

/** Vector icon above the reward of the continue-playing popup. */
val Res.drawable.offer_reward_icon: DrawableResource
    get() = Res.drawable.ic_bonus_star

/**
 * Despite the ic_ prefix, this is an alias of ic_play and not a resource of its own. Both ic_cta
 * and ic_play yield the same drawable.
 */
val Res.drawable.ic_cta: DrawableResource
    get() = Res.drawable.ic_play

/** Image of the empty offers feed. */
val Res.drawable.offer_placeholder: DrawableResource
    get() = Res.drawable.ic_not_much

/** Arrow of an expand/collapse toggle. */
val Res.drawable.arrow_icon: DrawableResource
    get() = Res.drawable.ic_down
