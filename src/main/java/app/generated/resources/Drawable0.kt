/*
 * Gives each drawable of Res.drawable a holder in CommonResources or CommonMainDrawable0; each
 * getter reads the holder's value and casts it to DrawableResource. Most holder names do not
 * follow the drawable names, so this list is the only link between them. A getter pointed at the
 * wrong holder shows the wrong image, and a holder with another kind of value throws
 * ClassCastException when first read.
 */
package app.generated.resources

import app.resources.CommonResources
import app.resources.DrawableResourceFactory
import org.jetbrains.compose.resources.DrawableResource

/**
 * Extension properties have no backing field, so this getter runs on every read, and any caching
 * is up to the holder.
 */
val Res.drawable.ic_arrow_sharp: DrawableResource
    get() = CommonResources.commonResource10.value as DrawableResource

val Res.drawable.ic_auth_background: DrawableResource
    get() = CommonResources.commonResource22.value as DrawableResource

val Res.drawable.ic_bonus: DrawableResource
    get() = CommonResources.commonResource29.value as DrawableResource

/**
 * Only some holders carry a drawable's name, like icBonusStar; the numbered ones must be checked
 * against this list.
 */
val Res.drawable.ic_bonus_star: DrawableResource
    get() = CommonResources.icBonusStar.value as DrawableResource

val Res.drawable.ic_cashout: DrawableResource
    get() = CommonResources.icCashout.value as DrawableResource

val Res.drawable.ic_check: DrawableResource
    get() = CommonResources.icCheck.value as DrawableResource

val Res.drawable.ic_check_circled: DrawableResource
    get() = CommonResources.icCheckCircled.value as DrawableResource

/**
 * The numbered holders do not follow the names' order: ic_close_circled reads holder 6 while
 * ic_close_primary reads 17.
 */
val Res.drawable.ic_close_circled: DrawableResource
    get() = CommonResources.commonResource6.value as DrawableResource

val Res.drawable.ic_close_primary: DrawableResource
    get() = CommonResources.commonResource17.value as DrawableResource

val Res.drawable.ic_coin: DrawableResource
    get() = CommonResources.commonResource28.value as DrawableResource

val Res.drawable.ic_congratulations: DrawableResource
    get() = CommonResources.icCongratulations.value as DrawableResource

val Res.drawable.ic_continue_playing_pattern: DrawableResource
    get() = CommonResources.icContinuePlayingPattern.value as DrawableResource

val Res.drawable.ic_copy: DrawableResource
    get() = CommonResources.icCopy.value as DrawableResource

val Res.drawable.ic_down: DrawableResource
    get() = CommonResources.icDown.value as DrawableResource

val Res.drawable.ic_earn: DrawableResource
    get() = CommonResources.icEarn.value as DrawableResource

/**
 * The three money drawables read holders 0, 1 and 2, in the order they are listed.
 */
val Res.drawable.ic_money_flat: DrawableResource
    get() = CommonResources.commonResource0.value as DrawableResource

val Res.drawable.ic_money_stack: DrawableResource
    get() = CommonResources.commonResource1.value as DrawableResource

val Res.drawable.ic_money_stack_primary: DrawableResource
    get() = CommonResources.commonResource2.value as DrawableResource

val Res.drawable.ic_my_offers: DrawableResource
    get() = CommonResources.commonResource3.value as DrawableResource

val Res.drawable.ic_not_much: DrawableResource
    get() = CommonResources.commonResource4.value as DrawableResource

val Res.drawable.ic_notifications: DrawableResource
    get() = CommonResources.commonResource5.value as DrawableResource

/**
 * The one drawable read from the local object, whose property is already typed, so no cast is made
 * here.
 */
val Res.drawable.ic_play: DrawableResource
    get() = CommonMainDrawable0.ic_play

val Res.drawable.ic_play_rounded: DrawableResource
    get() = CommonResources.commonResource8.value as DrawableResource

val Res.drawable.ic_premium: DrawableResource
    get() = CommonResources.commonResource9.value as DrawableResource

val Res.drawable.ic_profile: DrawableResource
    get() = CommonResources.commonResource11.value as DrawableResource

val Res.drawable.ic_right: DrawableResource
    get() = CommonResources.commonResource12.value as DrawableResource

val Res.drawable.ic_sand_clock: DrawableResource
    get() = CommonResources.commonResource13.value as DrawableResource

val Res.drawable.ic_secure: DrawableResource
    get() = CommonResources.commonResource14.value as DrawableResource

val Res.drawable.ic_sign_up_bonus: DrawableResource
    get() = CommonResources.commonResource15.value as DrawableResource

val Res.drawable.ic_star_active: DrawableResource
    get() = CommonResources.commonResource16.value as DrawableResource

val Res.drawable.ic_star_inactive: DrawableResource
    get() = CommonResources.commonResource18.value as DrawableResource

val Res.drawable.ic_unlock: DrawableResource
    get() = CommonResources.commonResource19.value as DrawableResource

val Res.drawable.ic_verisoul: DrawableResource
    get() = CommonResources.commonResource20.value as DrawableResource

val Res.drawable.ic_vybs: DrawableResource
    get() = CommonResources.commonResource21.value as DrawableResource

val Res.drawable.ic_wallet: DrawableResource
    get() = CommonResources.commonResource23.value as DrawableResource

val Res.drawable.ic_welcome_bonus: DrawableResource
    get() = CommonResources.commonResource24.value as DrawableResource

val Res.drawable.ic_welcome_earn_money: DrawableResource
    get() = CommonResources.commonResource25.value as DrawableResource

val Res.drawable.ic_welcome_withdraw: DrawableResource
    get() = CommonResources.commonResource26.value as DrawableResource

/**
 * A wrong holder here would not fail at compile time, since every value is cast only at run time.
 */
val Res.drawable.ic_withdraw_cash: DrawableResource
    get() = CommonResources.commonResource27.value as DrawableResource

/** Lazily built drawable resources that no holder of app.resources keeps. */
internal object CommonMainDrawable0 {
    /**
     * Built on first read by DrawableResourceFactory kind 7. by lazy synchronizes by default, so
     * concurrent first reads build it once, and a factory result of another type fails the cast at
     * that point.
     */
    val ic_play: DrawableResource by lazy { DrawableResourceFactory(7).invoke() as DrawableResource }
}
