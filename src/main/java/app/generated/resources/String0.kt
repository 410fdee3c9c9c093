/*
 * Maps each string key of Res.string to a StringResource through one extension getter per key.
 * Most getters read a field of CommonMainString0, 1 or 2, which split the keys by sort order. Each
 * field is built once, on first read, by constructing one of the app.resources supplier classes
 * with an integer argument, invoking it and casting the result. A few getters instead read
 * CommonResources.providedResourceN.value and cast it on every access. Nothing is built until a
 * key is read, and a value of the wrong type shows up only then, as a ClassCastException.
 */
package app.generated.resources

import app.resources.AppInitializer
import app.resources.CashoutStringSupplier
import app.resources.CommonResources
import app.resources.DebugFeedStringSupplier
import app.resources.ResourceEntryFactory
import app.resources.StringResourceProvider
import app.resources.StringSourceFeed
import app.resources.StringSourceOffer
import app.resources.StringSourceRate
import app.resources.WelcomeWithdrawStringSupplier
import org.jetbrains.compose.resources.StringResource

/**
 * The first key of CommonMainString0. Its field runs ResourceEntryFactory(28) once, and
 * ScreenNames.legal_sheet_accept returns the same cached instance.
 */
val Res.string.agree: StringResource
    get() = CommonMainString0.agree

/**
 * Backed by WelcomeWithdrawStringSupplier, although its neighbours use other suppliers. Supplier
 * choice does not follow key order, so only the lazy field shows which class builds a key.
 */
val Res.string.auth_app_earning_description: StringResource
    get() = CommonMainString0.auth_app_earning_description

val Res.string.auth_email: StringResource
    get() = CommonMainString0.auth_email

val Res.string.auth_error: StringResource
    get() = CommonMainString0.auth_error

val Res.string.auth_multi_account_vpn_prohibited: StringResource
    get() = CommonMainString0.auth_multi_account_vpn_prohibited

val Res.string.auth_password: StringResource
    get() = CommonMainString0.auth_password

/**
 * The sign-in keys use StringSourceFeed with arguments 4, 16 and 29, which are spread among the
 * download-count entries of that supplier.
 */
val Res.string.auth_sign_in: StringResource
    get() = CommonMainString0.auth_sign_in

val Res.string.auth_sign_in_with_facebook: StringResource
    get() = CommonMainString0.auth_sign_in_with_facebook

val Res.string.auth_sign_in_with_google: StringResource
    get() = CommonMainString0.auth_sign_in_with_google

/**
 * The sign-up keys use StringSourceOffer with arguments 12, 13 and 25, except auth_sign_up_title,
 * which comes from WelcomeWithdrawStringSupplier(20).
 */
val Res.string.auth_sign_up: StringResource
    get() = CommonMainString0.auth_sign_up

val Res.string.auth_sign_up_title: StringResource
    get() = CommonMainString0.auth_sign_up_title

val Res.string.auth_sign_up_with_facebook: StringResource
    get() = CommonMainString0.auth_sign_up_with_facebook

val Res.string.auth_sign_up_with_google: StringResource
    get() = CommonMainString0.auth_sign_up_with_google

/**
 * Two ScreenNames aliases, legal_sheet_body and terms_text, end here. Both return this one cached
 * instance, so after the first read they are the same object by reference.
 */
val Res.string.auth_terms_and_conditions_description: StringResource
    get() = CommonMainString0.auth_terms_and_conditions_description

/**
 * Read through ScreenNames.legal_sheet_title. Its field is StringSourceRate(19), which sits
 * between two rate_offer entries of that supplier.
 */
val Res.string.auth_terms_and_conditions_title: StringResource
    get() = CommonMainString0.auth_terms_and_conditions_title

val Res.string.auth_title: StringResource
    get() = CommonMainString0.auth_title

val Res.string.bonus_task_completed_title: StringResource
    get() = CommonMainString0.bonus_task_completed_title

/**
 * Unlike its neighbours, this key skips CommonMainString0. It reads
 * CommonResources.providedResource25.value and casts it on each call, and this getter caches
 * nothing. A read of ScreenNames.offer_progress_target goes to this getter, then to
 * providedResource25.value, then through the cast.
 */
val Res.string.bonus_task_progress_title: StringResource
    get() = CommonResources.providedResource25.value as StringResource

/**
 * Its field is built by AppInitializer(7). In this file AppInitializer takes only the arguments 0
 * through 8.
 */
val Res.string.cashout_description: StringResource
    get() = CommonMainString0.cashout_description

/**
 * The cashout keys from here through cashout_withdrawal_item_gift_card_type read
 * CommonMainString0. Most are built by CashoutStringSupplier. The exceptions are the cancel and
 * confirm labels of the give-up dialog, which use WelcomeWithdrawStringSupplier 10 and 23, and
 * cashout_description.
 */
val Res.string.cashout_give_up_bonus_dialog_cancel: StringResource
    get() = CommonMainString0.cashout_give_up_bonus_dialog_cancel

val Res.string.cashout_give_up_bonus_dialog_confirm: StringResource
    get() = CommonMainString0.cashout_give_up_bonus_dialog_confirm

val Res.string.cashout_give_up_bonus_dialog_description: StringResource
    get() = CommonMainString0.cashout_give_up_bonus_dialog_description

val Res.string.cashout_give_up_bonus_dialog_title: StringResource
    get() = CommonMainString0.cashout_give_up_bonus_dialog_title

/**
 * Its field is CashoutStringSupplier(8), which falls in the run 5 to 29 that the cashout and
 * continue-playing keys take with few gaps.
 */
val Res.string.cashout_minimal_withdrawal_not_reached: StringResource
    get() = CommonMainString0.cashout_minimal_withdrawal_not_reached

val Res.string.cashout_pending_reward_title: StringResource
    get() = CommonMainString0.cashout_pending_reward_title

val Res.string.cashout_removal_confirm_dialog_cancel: StringResource
    get() = CommonMainString0.cashout_removal_confirm_dialog_cancel

val Res.string.cashout_removal_confirm_dialog_confirm: StringResource
    get() = CommonMainString0.cashout_removal_confirm_dialog_confirm

val Res.string.cashout_removal_confirm_dialog_description: StringResource
    get() = CommonMainString0.cashout_removal_confirm_dialog_description

val Res.string.cashout_removal_confirm_dialog_title: StringResource
    get() = CommonMainString0.cashout_removal_confirm_dialog_title

val Res.string.cashout_removal_finished_dialog_confirm: StringResource
    get() = CommonMainString0.cashout_removal_finished_dialog_confirm

val Res.string.cashout_removal_finished_dialog_description: StringResource
    get() = CommonMainString0.cashout_removal_finished_dialog_description

val Res.string.cashout_removal_finished_dialog_title: StringResource
    get() = CommonMainString0.cashout_removal_finished_dialog_title

val Res.string.cashout_remove_minimum_button: StringResource
    get() = CommonMainString0.cashout_remove_minimum_button

val Res.string.cashout_title: StringResource
    get() = CommonMainString0.cashout_title

val Res.string.cashout_withdraw_cash: StringResource
    get() = CommonMainString0.cashout_withdraw_cash

val Res.string.cashout_withdrawable_now_title: StringResource
    get() = CommonMainString0.cashout_withdrawable_now_title

val Res.string.cashout_withdrawable_soon_title: StringResource
    get() = CommonMainString0.cashout_withdrawable_soon_title

val Res.string.cashout_withdrawal_item_gift_card_type: StringResource
    get() = CommonMainString0.cashout_withdrawal_item_gift_card_type

val Res.string.continue_playing_dialog_description: StringResource
    get() = CommonMainString0.continue_playing_dialog_description

/**
 * Read by ScreenNames.offer_details_continue as the button of the continue-playing popup.
 */
val Res.string.continue_playing_dialog_earn_now: StringResource
    get() = CommonMainString0.continue_playing_dialog_earn_now

/**
 * Read by ScreenNames.offer_details_title. The description key above has no alias there.
 */
val Res.string.continue_playing_dialog_title: StringResource
    get() = CommonMainString0.continue_playing_dialog_title

/**
 * The debug menu keys, from here through debug_menu_version_name, use DebugFeedStringSupplier with
 * arguments 0 to 11. Only 4 and 10 are skipped, because they build offer_details_offer_popularity
 * and auth_multi_account_vpn_prohibited.
 */
val Res.string.debug_menu_api_host_title: StringResource
    get() = CommonMainString0.debug_menu_api_host_title

val Res.string.debug_menu_api_host_url_format_error_path: StringResource
    get() = CommonMainString0.debug_menu_api_host_url_format_error_path

val Res.string.debug_menu_api_host_url_format_error_root: StringResource
    get() = CommonMainString0.debug_menu_api_host_url_format_error_root

val Res.string.debug_menu_package_name: StringResource
    get() = CommonMainString0.debug_menu_package_name

val Res.string.debug_menu_reset: StringResource
    get() = CommonMainString0.debug_menu_reset

val Res.string.debug_menu_restart_toast_text: StringResource
    get() = CommonMainString0.debug_menu_restart_toast_text

val Res.string.debug_menu_save: StringResource
    get() = CommonMainString0.debug_menu_save

val Res.string.debug_menu_title: StringResource
    get() = CommonMainString0.debug_menu_title

val Res.string.debug_menu_version_code: StringResource
    get() = CommonMainString0.debug_menu_version_code

val Res.string.debug_menu_version_name: StringResource
    get() = CommonMainString0.debug_menu_version_name

/**
 * Backs ScreenNames.legal_sheet_decline. Its field is built from DebugFeedStringSupplier(12) on
 * first read.
 */
val Res.string.disagree: StringResource
    get() = CommonMainString0.disagree

/**
 * This key and the face verification keys continue the DebugFeedStringSupplier run at 13 to 20,
 * skipping 15, which offer_details_play_button takes.
 */
val Res.string.error_something_went_wrong: StringResource
    get() = CommonMainString0.error_something_went_wrong

val Res.string.face_verification_camera_permission_instruction: StringResource
    get() = CommonMainString0.face_verification_camera_permission_instruction

val Res.string.face_verification_completed_dialog_continue: StringResource
    get() = CommonMainString0.face_verification_completed_dialog_continue

val Res.string.face_verification_completed_dialog_description: StringResource
    get() = CommonMainString0.face_verification_completed_dialog_description

val Res.string.face_verification_completed_dialog_title: StringResource
    get() = CommonMainString0.face_verification_completed_dialog_title

val Res.string.face_verification_open_app_settings: StringResource
    get() = CommonMainString0.face_verification_open_app_settings

val Res.string.feature_is_not_implemented_yet: StringResource
    get() = CommonMainString0.feature_is_not_implemented_yet

val Res.string.feed_balance_title: StringResource
    get() = CommonMainString0.feed_balance_title

/**
 * Read through ScreenNames.reward_currency_suffix as the text after a reward amount.
 */
val Res.string.feed_balance_to_earn: StringResource
    get() = CommonMainString0.feed_balance_to_earn

val Res.string.feed_continue_playing_hero_text: StringResource
    get() = CommonMainString0.feed_continue_playing_hero_text

/**
 * Aliased as offers_empty. Its field is DebugFeedStringSupplier(25).
 */
val Res.string.feed_empty_title: StringResource
    get() = CommonMainString0.feed_empty_title

val Res.string.feed_keep_playing_offers_title: StringResource
    get() = CommonMainString0.feed_keep_playing_offers_title

/**
 * Aliased as offers_section_title. Its field is DebugFeedStringSupplier(28).
 */
val Res.string.feed_more_offers_title: StringResource
    get() = CommonMainString0.feed_more_offers_title

val Res.string.feed_next_payout: StringResource
    get() = CommonMainString0.feed_next_payout

/**
 * Aliased as offers_cta. Its field is the StringSourceFeed entry built with 0.
 */
val Res.string.feed_offer_button: StringResource
    get() = CommonMainString0.feed_offer_button

val Res.string.feed_offer_downloads: StringResource
    get() = CommonMainString0.feed_offer_downloads

/**
 * Each download-count step is a separate StringResource, and nothing here chooses among them. Keys
 * are listed in string order, not numeric order, so 100k comes before 10k and 1b before 1k.
 */
val Res.string.feed_offer_downloads_count_100k: StringResource
    get() = CommonMainString0.feed_offer_downloads_count_100k

val Res.string.feed_offer_downloads_count_100m: StringResource
    get() = CommonMainString0.feed_offer_downloads_count_100m

val Res.string.feed_offer_downloads_count_10k: StringResource
    get() = CommonMainString0.feed_offer_downloads_count_10k

val Res.string.feed_offer_downloads_count_10m: StringResource
    get() = CommonMainString0.feed_offer_downloads_count_10m

val Res.string.feed_offer_downloads_count_1b: StringResource
    get() = CommonMainString0.feed_offer_downloads_count_1b

val Res.string.feed_offer_downloads_count_1k: StringResource
    get() = CommonMainString0.feed_offer_downloads_count_1k

val Res.string.feed_offer_downloads_count_1m: StringResource
    get() = CommonMainString0.feed_offer_downloads_count_1m

val Res.string.feed_offer_downloads_count_500k: StringResource
    get() = CommonMainString0.feed_offer_downloads_count_500k

val Res.string.feed_offer_downloads_count_500m: StringResource
    get() = CommonMainString0.feed_offer_downloads_count_500m

val Res.string.feed_offer_downloads_count_50k: StringResource
    get() = CommonMainString0.feed_offer_downloads_count_50k

val Res.string.feed_offer_downloads_count_50m: StringResource
    get() = CommonMainString0.feed_offer_downloads_count_50m

val Res.string.feed_offer_downloads_count_5k: StringResource
    get() = CommonMainString0.feed_offer_downloads_count_5k

val Res.string.feed_offer_downloads_count_5m: StringResource
    get() = CommonMainString0.feed_offer_downloads_count_5m

val Res.string.feed_offer_tooltip: StringResource
    get() = CommonMainString0.feed_offer_tooltip

val Res.string.feed_withdrawal_balance: StringResource
    get() = CommonMainString0.feed_withdrawal_balance

/**
 * The gender keys span two suppliers: StringSourceFeed 22 to 28 for the first seven, then
 * StringSourceOffer 1 to 3.
 */
val Res.string.gender_apply_button: StringResource
    get() = CommonMainString0.gender_apply_button

val Res.string.gender_birth_date_title: StringResource
    get() = CommonMainString0.gender_birth_date_title

val Res.string.gender_date_button_no_date: StringResource
    get() = CommonMainString0.gender_date_button_no_date

val Res.string.gender_description: StringResource
    get() = CommonMainString0.gender_description

val Res.string.gender_select_gender_option_female: StringResource
    get() = CommonMainString0.gender_select_gender_option_female

val Res.string.gender_select_gender_option_male: StringResource
    get() = CommonMainString0.gender_select_gender_option_male

val Res.string.gender_select_gender_option_other: StringResource
    get() = CommonMainString0.gender_select_gender_option_other

val Res.string.gender_select_gender_title: StringResource
    get() = CommonMainString0.gender_select_gender_title

val Res.string.gender_select_get_started_button: StringResource
    get() = CommonMainString0.gender_select_get_started_button

val Res.string.gender_title: StringResource
    get() = CommonMainString0.gender_title

val Res.string.home_connecting: StringResource
    get() = CommonMainString0.home_connecting

/**
 * Aliased as expanded_label.
 */
val Res.string.html_description_less: StringResource
    get() = CommonMainString0.html_description_less

/**
 * Aliased as collapsed_label.
 */
val Res.string.html_description_more: StringResource
    get() = CommonMainString0.html_description_more

/**
 * The my_offer keys take StringSourceOffer 7 to 10 in key order, right after the html description
 * pair at 5 and 6.
 */
val Res.string.my_offer_canceled: StringResource
    get() = CommonMainString0.my_offer_canceled

val Res.string.my_offer_completed: StringResource
    get() = CommonMainString0.my_offer_completed

val Res.string.my_offer_expired: StringResource
    get() = CommonMainString0.my_offer_expired

val Res.string.my_offer_play_button: StringResource
    get() = CommonMainString0.my_offer_play_button

/**
 * The last key in CommonMainString0. Unlike the my_offer keys before it, its field uses
 * StringSourceFeed(19) rather than StringSourceOffer.
 */
val Res.string.my_offers_empty: StringResource
    get() = CommonMainString0.my_offers_empty

/**
 * From here the getters read CommonMainString1. That object holds the keys that sort after
 * my_offers_empty, up to withdrawal_details_status_email.
 */
val Res.string.no: StringResource
    get() = CommonMainString1.no

val Res.string.notification_new: StringResource
    get() = CommonMainString1.notification_new

val Res.string.notifications_empty: StringResource
    get() = CommonMainString1.notifications_empty

val Res.string.notifications_title: StringResource
    get() = CommonMainString1.notifications_title

val Res.string.offer_details_install_subtitle: StringResource
    get() = CommonMainString1.offer_details_install_subtitle

/**
 * Reads CommonResources.providedResource16 rather than a lazy field, while
 * offer_details_install_subtitle just above reads CommonMainString1. The holder value is read and
 * cast on every call.
 */
val Res.string.offer_details_install_subtitle_reward: StringResource
    get() = CommonResources.providedResource16.value as StringResource

/**
 * Reads providedResource27.value and casts it on each access. A wrong type throws here, at every
 * read, rather than once inside a lazy block.
 */
val Res.string.offer_details_install_title: StringResource
    get() = CommonResources.providedResource27.value as StringResource

val Res.string.offer_details_instruction_description: StringResource
    get() = CommonMainString1.offer_details_instruction_description

val Res.string.offer_details_instruction_new_users_only: StringResource
    get() = CommonMainString1.offer_details_instruction_new_users_only

val Res.string.offer_details_instruction_steps: StringResource
    get() = CommonMainString1.offer_details_instruction_steps

val Res.string.offer_details_more_rewards: StringResource
    get() = CommonMainString1.offer_details_more_rewards

val Res.string.offer_details_offer_description: StringResource
    get() = CommonMainString1.offer_details_offer_description

/**
 * Its field uses DebugFeedStringSupplier(4), the one gap in that supplier's run of debug menu
 * keys.
 */
val Res.string.offer_details_offer_popularity: StringResource
    get() = CommonMainString1.offer_details_offer_popularity

val Res.string.offer_details_play_button: StringResource
    get() = CommonMainString1.offer_details_play_button

val Res.string.offer_details_screenshot_preview: StringResource
    get() = CommonMainString1.offer_details_screenshot_preview

val Res.string.offer_details_task_updates_time: StringResource
    get() = CommonMainString1.offer_details_task_updates_time

val Res.string.offer_details_troubleshoot: StringResource
    get() = CommonMainString1.offer_details_troubleshoot

/**
 * The offer install keys use StringSourceOffer 0, 11 and 14 to 20. Argument 12 and 13 belong to
 * sign-up keys, and 21 to no.
 */
val Res.string.offer_install_error_dialog_description: StringResource
    get() = CommonMainString1.offer_install_error_dialog_description

val Res.string.offer_install_error_dialog_title: StringResource
    get() = CommonMainString1.offer_install_error_dialog_title

val Res.string.offer_install_fraud_non_description: StringResource
    get() = CommonMainString1.offer_install_fraud_non_description

val Res.string.offer_install_fraud_non_title: StringResource
    get() = CommonMainString1.offer_install_fraud_non_title

val Res.string.offer_install_go_back: StringResource
    get() = CommonMainString1.offer_install_go_back

val Res.string.offer_install_inactive_dialog_description: StringResource
    get() = CommonMainString1.offer_install_inactive_dialog_description

val Res.string.offer_install_inactive_dialog_title: StringResource
    get() = CommonMainString1.offer_install_inactive_dialog_title

val Res.string.offer_installed_before_description: StringResource
    get() = CommonMainString1.offer_installed_before_description

val Res.string.offer_installed_before_explanation: StringResource
    get() = CommonMainString1.offer_installed_before_explanation

val Res.string.offer_installed_before_title: StringResource
    get() = CommonMainString1.offer_installed_before_title

/**
 * The offer_troubleshoot keys are split between StringSourceOffer 23, 24 and 26 to 29 and
 * StringSourceRate 0, 1, 3 and 4. One troubleshoot flow therefore reads from two suppliers.
 */
val Res.string.offer_troubleshoot_installed_before_description: StringResource
    get() = CommonMainString1.offer_troubleshoot_installed_before_description

val Res.string.offer_troubleshoot_installed_before_question_title: StringResource
    get() = CommonMainString1.offer_troubleshoot_installed_before_question_title

val Res.string.offer_troubleshoot_installed_before_title: StringResource
    get() = CommonMainString1.offer_troubleshoot_installed_before_title

val Res.string.offer_troubleshoot_intro_description: StringResource
    get() = CommonMainString1.offer_troubleshoot_intro_description

val Res.string.offer_troubleshoot_intro_start: StringResource
    get() = CommonMainString1.offer_troubleshoot_intro_start

val Res.string.offer_troubleshoot_intro_title: StringResource
    get() = CommonMainString1.offer_troubleshoot_intro_title

val Res.string.offer_troubleshoot_not_installed_before_title: StringResource
    get() = CommonMainString1.offer_troubleshoot_not_installed_before_title

val Res.string.offer_troubleshoot_start_another: StringResource
    get() = CommonMainString1.offer_troubleshoot_start_another

val Res.string.offer_troubleshoot_title: StringResource
    get() = CommonMainString1.offer_troubleshoot_title

val Res.string.offer_troubleshoot_wait_more: StringResource
    get() = CommonMainString1.offer_troubleshoot_wait_more

val Res.string.ok: StringResource
    get() = CommonMainString1.ok

/**
 * The rate-app and rate-offer keys use StringSourceRate 6 to 22. The gaps at 7, 13 and 19 build
 * the two auth_terms_and_conditions keys and notifications_empty.
 */
val Res.string.rate_app_button: StringResource
    get() = CommonMainString1.rate_app_button

val Res.string.rate_app_description: StringResource
    get() = CommonMainString1.rate_app_description

val Res.string.rate_app_google_play_button: StringResource
    get() = CommonMainString1.rate_app_google_play_button

val Res.string.rate_app_google_play_title: StringResource
    get() = CommonMainString1.rate_app_google_play_title

/**
 * ScreenNames exposes this key under the generic name close.
 */
val Res.string.rate_app_thanks_close: StringResource
    get() = CommonMainString1.rate_app_thanks_close

val Res.string.rate_app_thanks_title: StringResource
    get() = CommonMainString1.rate_app_thanks_title

val Res.string.rate_app_title: StringResource
    get() = CommonMainString1.rate_app_title

val Res.string.rate_offer_description: StringResource
    get() = CommonMainString1.rate_offer_description

val Res.string.rate_offer_like_it: StringResource
    get() = CommonMainString1.rate_offer_like_it

val Res.string.rate_offer_love_it: StringResource
    get() = CommonMainString1.rate_offer_love_it

val Res.string.rate_offer_not_much: StringResource
    get() = CommonMainString1.rate_offer_not_much

val Res.string.rate_offer_submit_feedback: StringResource
    get() = CommonMainString1.rate_offer_submit_feedback

val Res.string.rate_offer_thank_you: StringResource
    get() = CommonMainString1.rate_offer_thank_you

val Res.string.rate_offer_title: StringResource
    get() = CommonMainString1.rate_offer_title

val Res.string.retriable_error_dialog_dismiss: StringResource
    get() = CommonMainString1.retriable_error_dialog_dismiss

val Res.string.retriable_error_dialog_retry: StringResource
    get() = CommonMainString1.retriable_error_dialog_retry

val Res.string.retriable_error_dialog_title: StringResource
    get() = CommonMainString1.retriable_error_dialog_title

val Res.string.sign_up_bonus_collect: StringResource
    get() = CommonMainString1.sign_up_bonus_collect

val Res.string.sign_up_bonus_description: StringResource
    get() = CommonMainString1.sign_up_bonus_description

val Res.string.sign_up_bonus_terms: StringResource
    get() = CommonMainString1.sign_up_bonus_terms

val Res.string.sign_up_bonus_title: StringResource
    get() = CommonMainString1.sign_up_bonus_title

/**
 * Read through ScreenNames.offer_progress_value for a task's progress label. Its field is
 * StringResourceProvider(2).
 */
val Res.string.task_completed_repetitions_of_max: StringResource
    get() = CommonMainString1.task_completed_repetitions_of_max

val Res.string.task_expired: StringResource
    get() = CommonMainString1.task_expired

val Res.string.task_list_bonus_title: StringResource
    get() = CommonMainString1.task_list_bonus_title

val Res.string.task_list_days_left: StringResource
    get() = CommonMainString1.task_list_days_left

val Res.string.task_list_title: StringResource
    get() = CommonMainString1.task_list_title

val Res.string.usage_permission_ask_later: StringResource
    get() = CommonMainString1.usage_permission_ask_later

val Res.string.usage_permission_description: StringResource
    get() = CommonMainString1.usage_permission_description

val Res.string.usage_permission_system_description: StringResource
    get() = CommonMainString1.usage_permission_system_description

val Res.string.usage_permission_system_name: StringResource
    get() = CommonMainString1.usage_permission_system_name

val Res.string.usage_permission_title: StringResource
    get() = CommonMainString1.usage_permission_title

/**
 * The user_banned keys and most view_profile keys read CommonResources.providedResourceN.value and
 * cast it on every access. They are mixed with CommonMainString1 fields for view_all_text,
 * view_profile_delete_account_cancel and view_profile_withdrawals_title. If a holder value is not
 * a StringResource, the ClassCastException comes from this getter.
 */
val Res.string.user_banned_description: StringResource
    get() = CommonResources.providedResource14.value as StringResource

/**
 * Reads providedResource15, one above the description key's 14. Both casts run on each read.
 */
val Res.string.user_banned_title: StringResource
    get() = CommonResources.providedResource15.value as StringResource

val Res.string.view_all_text: StringResource
    get() = CommonMainString1.view_all_text

/**
 * Reads providedResource18, while its sibling view_all_text above reads a lazy CommonMainString1
 * field.
 */
val Res.string.view_all_total_count: StringResource
    get() = CommonResources.providedResource18.value as StringResource

val Res.string.view_profile_delete_account_button: StringResource
    get() = CommonResources.providedResource19.value as StringResource

/**
 * In the delete-account group, only this cancel label is a lazy field. The button, description and
 * title come from providedResource19, 21 and 22.
 */
val Res.string.view_profile_delete_account_cancel: StringResource
    get() = CommonMainString1.view_profile_delete_account_cancel

val Res.string.view_profile_delete_account_description: StringResource
    get() = CommonResources.providedResource21.value as StringResource

val Res.string.view_profile_delete_account_title: StringResource
    get() = CommonResources.providedResource22.value as StringResource

val Res.string.view_profile_sign_out: StringResource
    get() = CommonResources.providedResource23.value as StringResource

/**
 * Reads providedResource24. The support and title keys that follow read 26 and 28.
 */
val Res.string.view_profile_summary: StringResource
    get() = CommonResources.providedResource24.value as StringResource

val Res.string.view_profile_support: StringResource
    get() = CommonResources.providedResource26.value as StringResource

val Res.string.view_profile_title: StringResource
    get() = CommonResources.providedResource28.value as StringResource

/**
 * Reads providedResource29, the highest holder number used in this file.
 */
val Res.string.view_profile_withdrawals_empty: StringResource
    get() = CommonResources.providedResource29.value as StringResource

/**
 * Returns to a CommonMainString1 field, built from AppInitializer(0), although withdrawals_empty
 * just above reads a holder.
 */
val Res.string.view_profile_withdrawals_title: StringResource
    get() = CommonMainString1.view_profile_withdrawals_title

val Res.string.vpn_blocker_vpn_detected_description: StringResource
    get() = CommonMainString1.vpn_blocker_vpn_detected_description

val Res.string.vpn_blocker_vpn_detected_title: StringResource
    get() = CommonMainString1.vpn_blocker_vpn_detected_title

val Res.string.welcome_bonus_page_title: StringResource
    get() = CommonMainString1.welcome_bonus_page_title

val Res.string.welcome_earn_page_title: StringResource
    get() = CommonMainString1.welcome_earn_page_title

/**
 * The force-update dialog's button and description come from AppInitializer 5 and 6. Its title,
 * two getters below, comes from ResourceEntryFactory(29), one of only two ResourceEntryFactory
 * entries alongside agree.
 */
val Res.string.welcome_force_update_dialog_button: StringResource
    get() = CommonMainString1.welcome_force_update_dialog_button

val Res.string.welcome_force_update_dialog_description: StringResource
    get() = CommonMainString1.welcome_force_update_dialog_description

val Res.string.welcome_force_update_dialog_title: StringResource
    get() = CommonMainString1.welcome_force_update_dialog_title

val Res.string.welcome_sign_in_button: StringResource
    get() = CommonMainString1.welcome_sign_in_button

/**
 * Aliased as welcome_button in ScreenNames.
 */
val Res.string.welcome_sign_up_button: StringResource
    get() = CommonMainString1.welcome_sign_up_button

val Res.string.welcome_withdraw_page_title: StringResource
    get() = CommonMainString1.welcome_withdraw_page_title

/**
 * The withdrawal amount and details keys mostly use WelcomeWithdrawStringSupplier in rising order,
 * 3 to 29 with gaps at 9 to 11, 20 and 23. They then continue in CashoutStringSupplier with 0, 2,
 * 3 and 4.
 */
val Res.string.withdrawal_amount_available_amount: StringResource
    get() = CommonMainString1.withdrawal_amount_available_amount

val Res.string.withdrawal_amount_face_verification_dialog_description: StringResource
    get() = CommonMainString1.withdrawal_amount_face_verification_dialog_description

val Res.string.withdrawal_amount_face_verification_dialog_title: StringResource
    get() = CommonMainString1.withdrawal_amount_face_verification_dialog_title

val Res.string.withdrawal_amount_face_verification_dialog_verify: StringResource
    get() = CommonMainString1.withdrawal_amount_face_verification_dialog_verify

val Res.string.withdrawal_amount_face_verification_footer_no_app_download: StringResource
    get() = CommonMainString1.withdrawal_amount_face_verification_footer_no_app_download

val Res.string.withdrawal_amount_face_verification_footer_powered_by: StringResource
    get() = CommonMainString1.withdrawal_amount_face_verification_footer_powered_by

val Res.string.withdrawal_amount_minimal_amount_button: StringResource
    get() = CommonMainString1.withdrawal_amount_minimal_amount_button

val Res.string.withdrawal_amount_minimal_amount_title: StringResource
    get() = CommonMainString1.withdrawal_amount_minimal_amount_title

val Res.string.withdrawal_amount_product: StringResource
    get() = CommonMainString1.withdrawal_amount_product

val Res.string.withdrawal_amount_product_fee: StringResource
    get() = CommonMainString1.withdrawal_amount_product_fee

val Res.string.withdrawal_amount_product_price: StringResource
    get() = CommonMainString1.withdrawal_amount_product_price

val Res.string.withdrawal_amount_review_dialog_description: StringResource
    get() = CommonMainString1.withdrawal_amount_review_dialog_description

val Res.string.withdrawal_amount_review_dialog_title: StringResource
    get() = CommonMainString1.withdrawal_amount_review_dialog_title

val Res.string.withdrawal_amount_withdraw_button: StringResource
    get() = CommonMainString1.withdrawal_amount_withdraw_button

val Res.string.withdrawal_details_date_label: StringResource
    get() = CommonMainString1.withdrawal_details_date_label

val Res.string.withdrawal_details_reward_code_label: StringResource
    get() = CommonMainString1.withdrawal_details_reward_code_label

val Res.string.withdrawal_details_reward_link_description: StringResource
    get() = CommonMainString1.withdrawal_details_reward_link_description

val Res.string.withdrawal_details_reward_link_label: StringResource
    get() = CommonMainString1.withdrawal_details_reward_link_label

val Res.string.withdrawal_details_status_approved: StringResource
    get() = CommonMainString1.withdrawal_details_status_approved

val Res.string.withdrawal_details_status_email: StringResource
    get() = CommonMainString1.withdrawal_details_status_email

/**
 * The first key read from CommonMainString2, the last and smallest holder. The split between
 * objects falls between status_email and status_empty, following key order rather than feature.
 */
val Res.string.withdrawal_details_status_empty: StringResource
    get() = CommonMainString2.withdrawal_details_status_empty

val Res.string.withdrawal_details_status_failed: StringResource
    get() = CommonMainString2.withdrawal_details_status_failed

val Res.string.withdrawal_details_status_label: StringResource
    get() = CommonMainString2.withdrawal_details_status_label

val Res.string.withdrawal_details_status_pending: StringResource
    get() = CommonMainString2.withdrawal_details_status_pending

val Res.string.withdrawal_details_title: StringResource
    get() = CommonMainString2.withdrawal_details_title

val Res.string.withdrawal_feed_withdrew_item: StringResource
    get() = CommonMainString2.withdrawal_feed_withdrew_item

/**
 * The last key. Its field is CashoutStringSupplier(6), while the matching no key uses
 * StringSourceOffer(21), so the two answers come from different suppliers.
 */
val Res.string.yes: StringResource
    get() = CommonMainString2.yes

/** Lazily built string resources that no holder of app.resources keeps. */
internal object CommonMainString0 {
    /**
     * Each field in these objects is a default Kotlin lazy, which is synchronized. The first read
     * constructs the supplier with its argument, calls invoke and casts the result, and later
     * reads return that instance. If invoke throws or the cast fails, nothing is stored and the
     * next read runs the block again.
     */
    val agree: StringResource by lazy { ResourceEntryFactory(28).invoke() as StringResource }
    /**
     * Across the three objects, CashoutStringSupplier, DebugFeedStringSupplier, StringSourceFeed,
     * StringSourceOffer, StringSourceRate and WelcomeWithdrawStringSupplier each take every
     * argument from 0 to 29 exactly once. StringResourceProvider takes 0 to 13, 17 and 20,
     * AppInitializer takes 0 to 8, and ResourceEntryFactory takes 28 and 29. No supplier and
     * argument pair repeats.
     */
    val auth_app_earning_description: StringResource by lazy { WelcomeWithdrawStringSupplier(11).invoke() as StringResource }
    val auth_email: StringResource by lazy { CashoutStringSupplier(16).invoke() as StringResource }
    val auth_error: StringResource by lazy { CashoutStringSupplier(28).invoke() as StringResource }
    val auth_multi_account_vpn_prohibited: StringResource by lazy { DebugFeedStringSupplier(10).invoke() as StringResource }
    val auth_password: StringResource by lazy { DebugFeedStringSupplier(22).invoke() as StringResource }
    /**
     * StringSourceFeed(4) sits between 3 and 5, which build the 100m and 10k download counts, so
     * argument order does not track key meaning.
     */
    val auth_sign_in: StringResource by lazy { StringSourceFeed(4).invoke() as StringResource }
    val auth_sign_in_with_facebook: StringResource by lazy { StringSourceFeed(16).invoke() as StringResource }
    val auth_sign_in_with_google: StringResource by lazy { StringSourceFeed(29).invoke() as StringResource }
    val auth_sign_up: StringResource by lazy { StringSourceOffer(12).invoke() as StringResource }
    val auth_sign_up_title: StringResource by lazy { WelcomeWithdrawStringSupplier(20).invoke() as StringResource }
    val auth_sign_up_with_facebook: StringResource by lazy { StringSourceOffer(13).invoke() as StringResource }
    val auth_sign_up_with_google: StringResource by lazy { StringSourceOffer(25).invoke() as StringResource }
    /**
     * Once cached, this instance is what both ScreenNames.legal_sheet_body and terms_text return.
     */
    val auth_terms_and_conditions_description: StringResource by lazy { StringSourceRate(7).invoke() as StringResource }
    val auth_terms_and_conditions_title: StringResource by lazy { StringSourceRate(19).invoke() as StringResource }
    /**
     * StringResourceProvider(1). The neighbouring arguments 0 and 2 build sign_up_bonus_title and
     * task_completed_repetitions_of_max in CommonMainString1.
     */
    val auth_title: StringResource by lazy { StringResourceProvider(1).invoke() as StringResource }
    val bonus_task_completed_title: StringResource by lazy { StringResourceProvider(13).invoke() as StringResource }
    /**
     * AppInitializer(7), one of only two AppInitializer entries in this object. The other six are
     * in CommonMainString1.
     */
    val cashout_description: StringResource by lazy { AppInitializer(7).invoke() as StringResource }
    val cashout_give_up_bonus_dialog_cancel: StringResource by lazy { WelcomeWithdrawStringSupplier(10).invoke() as StringResource }
    val cashout_give_up_bonus_dialog_confirm: StringResource by lazy { WelcomeWithdrawStringSupplier(23).invoke() as StringResource }
    val cashout_give_up_bonus_dialog_description: StringResource by lazy { CashoutStringSupplier(5).invoke() as StringResource }
    val cashout_give_up_bonus_dialog_title: StringResource by lazy { CashoutStringSupplier(7).invoke() as StringResource }
    val cashout_minimal_withdrawal_not_reached: StringResource by lazy { CashoutStringSupplier(8).invoke() as StringResource }
    val cashout_pending_reward_title: StringResource by lazy { CashoutStringSupplier(9).invoke() as StringResource }
    val cashout_removal_confirm_dialog_cancel: StringResource by lazy { CashoutStringSupplier(10).invoke() as StringResource }
    val cashout_removal_confirm_dialog_confirm: StringResource by lazy { CashoutStringSupplier(11).invoke() as StringResource }
    val cashout_removal_confirm_dialog_description: StringResource by lazy { CashoutStringSupplier(13).invoke() as StringResource }
    val cashout_removal_confirm_dialog_title: StringResource by lazy { CashoutStringSupplier(14).invoke() as StringResource }
    val cashout_removal_finished_dialog_confirm: StringResource by lazy { CashoutStringSupplier(15).invoke() as StringResource }
    val cashout_removal_finished_dialog_description: StringResource by lazy { CashoutStringSupplier(17).invoke() as StringResource }
    val cashout_removal_finished_dialog_title: StringResource by lazy { CashoutStringSupplier(18).invoke() as StringResource }
    val cashout_remove_minimum_button: StringResource by lazy { CashoutStringSupplier(19).invoke() as StringResource }
    val cashout_title: StringResource by lazy { CashoutStringSupplier(20).invoke() as StringResource }
    val cashout_withdraw_cash: StringResource by lazy { CashoutStringSupplier(21).invoke() as StringResource }
    val cashout_withdrawable_now_title: StringResource by lazy { CashoutStringSupplier(22).invoke() as StringResource }
    val cashout_withdrawable_soon_title: StringResource by lazy { CashoutStringSupplier(24).invoke() as StringResource }
    val cashout_withdrawal_item_gift_card_type: StringResource by lazy { CashoutStringSupplier(25).invoke() as StringResource }
    val continue_playing_dialog_description: StringResource by lazy { CashoutStringSupplier(26).invoke() as StringResource }
    val continue_playing_dialog_earn_now: StringResource by lazy { CashoutStringSupplier(27).invoke() as StringResource }
    val continue_playing_dialog_title: StringResource by lazy { CashoutStringSupplier(29).invoke() as StringResource }
    /**
     * DebugFeedStringSupplier 0 to 3 build the first four debug menu keys in key order.
     */
    val debug_menu_api_host_title: StringResource by lazy { DebugFeedStringSupplier(0).invoke() as StringResource }
    val debug_menu_api_host_url_format_error_path: StringResource by lazy { DebugFeedStringSupplier(1).invoke() as StringResource }
    val debug_menu_api_host_url_format_error_root: StringResource by lazy { DebugFeedStringSupplier(2).invoke() as StringResource }
    val debug_menu_package_name: StringResource by lazy { DebugFeedStringSupplier(3).invoke() as StringResource }
    val debug_menu_reset: StringResource by lazy { DebugFeedStringSupplier(5).invoke() as StringResource }
    val debug_menu_restart_toast_text: StringResource by lazy { DebugFeedStringSupplier(6).invoke() as StringResource }
    val debug_menu_save: StringResource by lazy { DebugFeedStringSupplier(7).invoke() as StringResource }
    val debug_menu_title: StringResource by lazy { DebugFeedStringSupplier(8).invoke() as StringResource }
    val debug_menu_version_code: StringResource by lazy { DebugFeedStringSupplier(9).invoke() as StringResource }
    val debug_menu_version_name: StringResource by lazy { DebugFeedStringSupplier(11).invoke() as StringResource }
    val disagree: StringResource by lazy { DebugFeedStringSupplier(12).invoke() as StringResource }
    val error_something_went_wrong: StringResource by lazy { DebugFeedStringSupplier(13).invoke() as StringResource }
    val face_verification_camera_permission_instruction: StringResource by lazy { DebugFeedStringSupplier(14).invoke() as StringResource }
    val face_verification_completed_dialog_continue: StringResource by lazy { DebugFeedStringSupplier(16).invoke() as StringResource }
    val face_verification_completed_dialog_description: StringResource by lazy { DebugFeedStringSupplier(17).invoke() as StringResource }
    val face_verification_completed_dialog_title: StringResource by lazy { DebugFeedStringSupplier(18).invoke() as StringResource }
    val face_verification_open_app_settings: StringResource by lazy { DebugFeedStringSupplier(19).invoke() as StringResource }
    val feature_is_not_implemented_yet: StringResource by lazy { DebugFeedStringSupplier(20).invoke() as StringResource }
    val feed_balance_title: StringResource by lazy { DebugFeedStringSupplier(21).invoke() as StringResource }
    val feed_balance_to_earn: StringResource by lazy { DebugFeedStringSupplier(23).invoke() as StringResource }
    val feed_continue_playing_hero_text: StringResource by lazy { DebugFeedStringSupplier(24).invoke() as StringResource }
    val feed_empty_title: StringResource by lazy { DebugFeedStringSupplier(25).invoke() as StringResource }
    val feed_keep_playing_offers_title: StringResource by lazy { DebugFeedStringSupplier(27).invoke() as StringResource }
    val feed_more_offers_title: StringResource by lazy { DebugFeedStringSupplier(28).invoke() as StringResource }
    val feed_next_payout: StringResource by lazy { DebugFeedStringSupplier(29).invoke() as StringResource }
    val feed_offer_button: StringResource by lazy { StringSourceFeed(0).invoke() as StringResource }
    val feed_offer_downloads: StringResource by lazy { StringSourceFeed(1).invoke() as StringResource }
    /**
     * Here argument order follows key order. StringSourceFeed 2, 3, 5, 6 and 8 give 100k, 100m,
     * 10k, 10m and 1b, while the skipped 4 and 7 build auth_sign_in and
     * offer_details_task_updates_time.
     */
    val feed_offer_downloads_count_100k: StringResource by lazy { StringSourceFeed(2).invoke() as StringResource }
    val feed_offer_downloads_count_100m: StringResource by lazy { StringSourceFeed(3).invoke() as StringResource }
    val feed_offer_downloads_count_10k: StringResource by lazy { StringSourceFeed(5).invoke() as StringResource }
    val feed_offer_downloads_count_10m: StringResource by lazy { StringSourceFeed(6).invoke() as StringResource }
    val feed_offer_downloads_count_1b: StringResource by lazy { StringSourceFeed(8).invoke() as StringResource }
    val feed_offer_downloads_count_1k: StringResource by lazy { StringSourceFeed(9).invoke() as StringResource }
    val feed_offer_downloads_count_1m: StringResource by lazy { StringSourceFeed(10).invoke() as StringResource }
    val feed_offer_downloads_count_500k: StringResource by lazy { StringSourceFeed(11).invoke() as StringResource }
    val feed_offer_downloads_count_500m: StringResource by lazy { StringSourceFeed(12).invoke() as StringResource }
    val feed_offer_downloads_count_50k: StringResource by lazy { StringSourceFeed(13).invoke() as StringResource }
    val feed_offer_downloads_count_50m: StringResource by lazy { StringSourceFeed(14).invoke() as StringResource }
    val feed_offer_downloads_count_5k: StringResource by lazy { StringSourceFeed(15).invoke() as StringResource }
    /**
     * The argument jumps from 15 to 17 because 16 builds auth_sign_in_with_facebook.
     */
    val feed_offer_downloads_count_5m: StringResource by lazy { StringSourceFeed(17).invoke() as StringResource }
    val feed_offer_tooltip: StringResource by lazy { StringSourceFeed(20).invoke() as StringResource }
    val feed_withdrawal_balance: StringResource by lazy { StringSourceFeed(21).invoke() as StringResource }
    val gender_apply_button: StringResource by lazy { StringSourceFeed(22).invoke() as StringResource }
    val gender_birth_date_title: StringResource by lazy { StringSourceFeed(23).invoke() as StringResource }
    val gender_date_button_no_date: StringResource by lazy { StringSourceFeed(24).invoke() as StringResource }
    val gender_description: StringResource by lazy { StringSourceFeed(25).invoke() as StringResource }
    val gender_select_gender_option_female: StringResource by lazy { StringSourceFeed(26).invoke() as StringResource }
    val gender_select_gender_option_male: StringResource by lazy { StringSourceFeed(27).invoke() as StringResource }
    val gender_select_gender_option_other: StringResource by lazy { StringSourceFeed(28).invoke() as StringResource }
    val gender_select_gender_title: StringResource by lazy { StringSourceOffer(1).invoke() as StringResource }
    val gender_select_get_started_button: StringResource by lazy { StringSourceOffer(2).invoke() as StringResource }
    val gender_title: StringResource by lazy { StringSourceOffer(3).invoke() as StringResource }
    val home_connecting: StringResource by lazy { StringSourceOffer(4).invoke() as StringResource }
    val html_description_less: StringResource by lazy { StringSourceOffer(5).invoke() as StringResource }
    val html_description_more: StringResource by lazy { StringSourceOffer(6).invoke() as StringResource }
    val my_offer_canceled: StringResource by lazy { StringSourceOffer(7).invoke() as StringResource }
    val my_offer_completed: StringResource by lazy { StringSourceOffer(8).invoke() as StringResource }
    val my_offer_expired: StringResource by lazy { StringSourceOffer(9).invoke() as StringResource }
    val my_offer_play_button: StringResource by lazy { StringSourceOffer(10).invoke() as StringResource }
    /**
     * Argument 19 fills the gap between offer_details_troubleshoot at 18 and feed_offer_tooltip at
     * 20.
     */
    val my_offers_empty: StringResource by lazy { StringSourceFeed(19).invoke() as StringResource }
}

/** Lazily built string resources that no holder of app.resources keeps. */
internal object CommonMainString1 {
    /**
     * Reading one field never builds the others, because each lazy runs only its own block.
     * Touching this object only creates the delegates.
     */
    val no: StringResource by lazy { StringSourceOffer(21).invoke() as StringResource }
    val notification_new: StringResource by lazy { StringSourceRate(2).invoke() as StringResource }
    val notifications_empty: StringResource by lazy { StringSourceRate(13).invoke() as StringResource }
    val notifications_title: StringResource by lazy { StringSourceRate(24).invoke() as StringResource }
    /**
     * StringResourceProvider(5) sits among the task_list entries of that supplier.
     */
    val offer_details_install_subtitle: StringResource by lazy { StringResourceProvider(5).invoke() as StringResource }
    val offer_details_instruction_description: StringResource by lazy { AppInitializer(8).invoke() as StringResource }
    val offer_details_instruction_new_users_only: StringResource by lazy { WelcomeWithdrawStringSupplier(9).invoke() as StringResource }
    val offer_details_instruction_steps: StringResource by lazy { CashoutStringSupplier(1).invoke() as StringResource }
    val offer_details_more_rewards: StringResource by lazy { CashoutStringSupplier(12).invoke() as StringResource }
    val offer_details_offer_description: StringResource by lazy { CashoutStringSupplier(23).invoke() as StringResource }
    val offer_details_offer_popularity: StringResource by lazy { DebugFeedStringSupplier(4).invoke() as StringResource }
    val offer_details_play_button: StringResource by lazy { DebugFeedStringSupplier(15).invoke() as StringResource }
    val offer_details_screenshot_preview: StringResource by lazy { DebugFeedStringSupplier(26).invoke() as StringResource }
    val offer_details_task_updates_time: StringResource by lazy { StringSourceFeed(7).invoke() as StringResource }
    val offer_details_troubleshoot: StringResource by lazy { StringSourceFeed(18).invoke() as StringResource }
    /**
     * StringSourceOffer(0), the lowest argument of that supplier, builds the install error
     * description.
     */
    val offer_install_error_dialog_description: StringResource by lazy { StringSourceOffer(0).invoke() as StringResource }
    val offer_install_error_dialog_title: StringResource by lazy { StringSourceOffer(11).invoke() as StringResource }
    val offer_install_fraud_non_description: StringResource by lazy { StringSourceOffer(14).invoke() as StringResource }
    val offer_install_fraud_non_title: StringResource by lazy { StringSourceOffer(15).invoke() as StringResource }
    val offer_install_go_back: StringResource by lazy { StringSourceOffer(16).invoke() as StringResource }
    val offer_install_inactive_dialog_description: StringResource by lazy { StringSourceOffer(17).invoke() as StringResource }
    val offer_install_inactive_dialog_title: StringResource by lazy { StringSourceOffer(18).invoke() as StringResource }
    val offer_installed_before_description: StringResource by lazy { StringSourceOffer(19).invoke() as StringResource }
    val offer_installed_before_explanation: StringResource by lazy { StringSourceOffer(20).invoke() as StringResource }
    val offer_installed_before_title: StringResource by lazy { StringSourceOffer(22).invoke() as StringResource }
    val offer_troubleshoot_installed_before_description: StringResource by lazy { StringSourceOffer(23).invoke() as StringResource }
    val offer_troubleshoot_installed_before_question_title: StringResource by lazy { StringSourceOffer(24).invoke() as StringResource }
    val offer_troubleshoot_installed_before_title: StringResource by lazy { StringSourceOffer(26).invoke() as StringResource }
    val offer_troubleshoot_intro_description: StringResource by lazy { StringSourceOffer(27).invoke() as StringResource }
    val offer_troubleshoot_intro_start: StringResource by lazy { StringSourceOffer(28).invoke() as StringResource }
    val offer_troubleshoot_intro_title: StringResource by lazy { StringSourceOffer(29).invoke() as StringResource }
    /**
     * StringSourceRate 0 and 1 build troubleshoot keys. The rate keys of that supplier start at 6.
     */
    val offer_troubleshoot_not_installed_before_title: StringResource by lazy { StringSourceRate(0).invoke() as StringResource }
    val offer_troubleshoot_start_another: StringResource by lazy { StringSourceRate(1).invoke() as StringResource }
    val offer_troubleshoot_title: StringResource by lazy { StringSourceRate(3).invoke() as StringResource }
    val offer_troubleshoot_wait_more: StringResource by lazy { StringSourceRate(4).invoke() as StringResource }
    val ok: StringResource by lazy { StringSourceRate(5).invoke() as StringResource }
    val rate_app_button: StringResource by lazy { StringSourceRate(6).invoke() as StringResource }
    val rate_app_description: StringResource by lazy { StringSourceRate(8).invoke() as StringResource }
    val rate_app_google_play_button: StringResource by lazy { StringSourceRate(9).invoke() as StringResource }
    val rate_app_google_play_title: StringResource by lazy { StringSourceRate(10).invoke() as StringResource }
    val rate_app_thanks_close: StringResource by lazy { StringSourceRate(11).invoke() as StringResource }
    val rate_app_thanks_title: StringResource by lazy { StringSourceRate(12).invoke() as StringResource }
    val rate_app_title: StringResource by lazy { StringSourceRate(14).invoke() as StringResource }
    val rate_offer_description: StringResource by lazy { StringSourceRate(15).invoke() as StringResource }
    val rate_offer_like_it: StringResource by lazy { StringSourceRate(16).invoke() as StringResource }
    val rate_offer_love_it: StringResource by lazy { StringSourceRate(17).invoke() as StringResource }
    val rate_offer_not_much: StringResource by lazy { StringSourceRate(18).invoke() as StringResource }
    val rate_offer_submit_feedback: StringResource by lazy { StringSourceRate(20).invoke() as StringResource }
    val rate_offer_thank_you: StringResource by lazy { StringSourceRate(21).invoke() as StringResource }
    val rate_offer_title: StringResource by lazy { StringSourceRate(22).invoke() as StringResource }
    val retriable_error_dialog_dismiss: StringResource by lazy { StringSourceRate(23).invoke() as StringResource }
    val retriable_error_dialog_retry: StringResource by lazy { StringSourceRate(25).invoke() as StringResource }
    val retriable_error_dialog_title: StringResource by lazy { StringSourceRate(26).invoke() as StringResource }
    val sign_up_bonus_collect: StringResource by lazy { StringSourceRate(27).invoke() as StringResource }
    val sign_up_bonus_description: StringResource by lazy { StringSourceRate(28).invoke() as StringResource }
    val sign_up_bonus_terms: StringResource by lazy { StringSourceRate(29).invoke() as StringResource }
    /**
     * From here through usage_permission_title, StringResourceProvider runs 0 to 12 in key order.
     * Arguments 1 and 5 are held by auth_title and offer_details_install_subtitle.
     */
    val sign_up_bonus_title: StringResource by lazy { StringResourceProvider(0).invoke() as StringResource }
    val task_completed_repetitions_of_max: StringResource by lazy { StringResourceProvider(2).invoke() as StringResource }
    val task_expired: StringResource by lazy { StringResourceProvider(3).invoke() as StringResource }
    val task_list_bonus_title: StringResource by lazy { StringResourceProvider(4).invoke() as StringResource }
    val task_list_days_left: StringResource by lazy { StringResourceProvider(6).invoke() as StringResource }
    val task_list_title: StringResource by lazy { StringResourceProvider(7).invoke() as StringResource }
    val usage_permission_ask_later: StringResource by lazy { StringResourceProvider(8).invoke() as StringResource }
    val usage_permission_description: StringResource by lazy { StringResourceProvider(9).invoke() as StringResource }
    val usage_permission_system_description: StringResource by lazy { StringResourceProvider(10).invoke() as StringResource }
    val usage_permission_system_name: StringResource by lazy { StringResourceProvider(11).invoke() as StringResource }
    val usage_permission_title: StringResource by lazy { StringResourceProvider(12).invoke() as StringResource }
    /**
     * StringResourceProvider 17 and 20 are the only arguments of that supplier above 13 in this
     * file.
     */
    val view_all_text: StringResource by lazy { StringResourceProvider(17).invoke() as StringResource }
    val view_profile_delete_account_cancel: StringResource by lazy { StringResourceProvider(20).invoke() as StringResource }
    /**
     * AppInitializer 0 to 6 build the keys from here through
     * welcome_force_update_dialog_description in key order.
     */
    val view_profile_withdrawals_title: StringResource by lazy { AppInitializer(0).invoke() as StringResource }
    val vpn_blocker_vpn_detected_description: StringResource by lazy { AppInitializer(1).invoke() as StringResource }
    val vpn_blocker_vpn_detected_title: StringResource by lazy { AppInitializer(2).invoke() as StringResource }
    val welcome_bonus_page_title: StringResource by lazy { AppInitializer(3).invoke() as StringResource }
    val welcome_earn_page_title: StringResource by lazy { AppInitializer(4).invoke() as StringResource }
    val welcome_force_update_dialog_button: StringResource by lazy { AppInitializer(5).invoke() as StringResource }
    val welcome_force_update_dialog_description: StringResource by lazy { AppInitializer(6).invoke() as StringResource }
    /**
     * ResourceEntryFactory(29) interrupts the AppInitializer run. Only agree uses that class
     * besides this key.
     */
    val welcome_force_update_dialog_title: StringResource by lazy { ResourceEntryFactory(29).invoke() as StringResource }
    /**
     * WelcomeWithdrawStringSupplier 0 to 8 build the welcome and first withdrawal amount keys in
     * key order.
     */
    val welcome_sign_in_button: StringResource by lazy { WelcomeWithdrawStringSupplier(0).invoke() as StringResource }
    val welcome_sign_up_button: StringResource by lazy { WelcomeWithdrawStringSupplier(1).invoke() as StringResource }
    val welcome_withdraw_page_title: StringResource by lazy { WelcomeWithdrawStringSupplier(2).invoke() as StringResource }
    val withdrawal_amount_available_amount: StringResource by lazy { WelcomeWithdrawStringSupplier(3).invoke() as StringResource }
    val withdrawal_amount_face_verification_dialog_description: StringResource by lazy { WelcomeWithdrawStringSupplier(4).invoke() as StringResource }
    val withdrawal_amount_face_verification_dialog_title: StringResource by lazy { WelcomeWithdrawStringSupplier(5).invoke() as StringResource }
    val withdrawal_amount_face_verification_dialog_verify: StringResource by lazy { WelcomeWithdrawStringSupplier(6).invoke() as StringResource }
    val withdrawal_amount_face_verification_footer_no_app_download: StringResource by lazy { WelcomeWithdrawStringSupplier(7).invoke() as StringResource }
    val withdrawal_amount_face_verification_footer_powered_by: StringResource by lazy { WelcomeWithdrawStringSupplier(8).invoke() as StringResource }
    val withdrawal_amount_minimal_amount_button: StringResource by lazy { WelcomeWithdrawStringSupplier(12).invoke() as StringResource }
    val withdrawal_amount_minimal_amount_title: StringResource by lazy { WelcomeWithdrawStringSupplier(13).invoke() as StringResource }
    val withdrawal_amount_product: StringResource by lazy { WelcomeWithdrawStringSupplier(14).invoke() as StringResource }
    val withdrawal_amount_product_fee: StringResource by lazy { WelcomeWithdrawStringSupplier(15).invoke() as StringResource }
    val withdrawal_amount_product_price: StringResource by lazy { WelcomeWithdrawStringSupplier(16).invoke() as StringResource }
    val withdrawal_amount_review_dialog_description: StringResource by lazy { WelcomeWithdrawStringSupplier(17).invoke() as StringResource }
    val withdrawal_amount_review_dialog_title: StringResource by lazy { WelcomeWithdrawStringSupplier(18).invoke() as StringResource }
    val withdrawal_amount_withdraw_button: StringResource by lazy { WelcomeWithdrawStringSupplier(19).invoke() as StringResource }
    val withdrawal_details_date_label: StringResource by lazy { WelcomeWithdrawStringSupplier(21).invoke() as StringResource }
    val withdrawal_details_reward_code_label: StringResource by lazy { WelcomeWithdrawStringSupplier(22).invoke() as StringResource }
    val withdrawal_details_reward_link_description: StringResource by lazy { WelcomeWithdrawStringSupplier(24).invoke() as StringResource }
    val withdrawal_details_reward_link_label: StringResource by lazy { WelcomeWithdrawStringSupplier(25).invoke() as StringResource }
    val withdrawal_details_status_approved: StringResource by lazy { WelcomeWithdrawStringSupplier(26).invoke() as StringResource }
    val withdrawal_details_status_email: StringResource by lazy { WelcomeWithdrawStringSupplier(27).invoke() as StringResource }
}

/** Lazily built string resources that no holder of app.resources keeps. */
internal object CommonMainString2 {
    /**
     * WelcomeWithdrawStringSupplier 28 and 29 are the highest arguments of that supplier and close
     * its run of withdrawal keys.
     */
    val withdrawal_details_status_empty: StringResource by lazy { WelcomeWithdrawStringSupplier(28).invoke() as StringResource }
    val withdrawal_details_status_failed: StringResource by lazy { WelcomeWithdrawStringSupplier(29).invoke() as StringResource }
    /**
     * CashoutStringSupplier(0) starts that supplier's short run of withdrawal detail keys, which
     * skips 1 for offer_details_instruction_steps.
     */
    val withdrawal_details_status_label: StringResource by lazy { CashoutStringSupplier(0).invoke() as StringResource }
    val withdrawal_details_status_pending: StringResource by lazy { CashoutStringSupplier(2).invoke() as StringResource }
    val withdrawal_details_title: StringResource by lazy { CashoutStringSupplier(3).invoke() as StringResource }
    val withdrawal_feed_withdrew_item: StringResource by lazy { CashoutStringSupplier(4).invoke() as StringResource }
    val yes: StringResource by lazy { CashoutStringSupplier(6).invoke() as StringResource }
}
