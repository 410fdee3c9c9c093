/*
 * Maps an integer id to one compose string resource, with each of the thirty branches naming a key
 * and a single ResourceItem in the shared commonMain strings file. Ids 0 to 28 select explicit
 * keys, and any other id falls to view_profile_withdrawals_empty. The numbering does not follow
 * key order or the order of entries in the file, so callers rely on the exact id-to-key pairing.
 */
package app.resources;

import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.StringResource;

import app.ui.UiHelpers;

import collections.CommonSourceSet;

import kotlin.jvm.functions.Function0;

/**
 * Supplies one string resource chosen by id. Every call builds a new StringResource and
 * ResourceItem, and nothing here caches them, so callers that want a stable instance must keep the
 * result.
 */
public final class StringResourceProvider implements Function0 {
    /**
     * Fixed at construction and read only by invoke; it decides which key every call on this
     * instance returns.
     */
    public final int id;

    /**
     * Any int is accepted with no check; out-of-range values are not rejected and select the
     * default key instead.
     */
    public StringResourceProvider(int i) {
        this.id = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Cases are grouped by id, not by key. For example, id 0 is sign_up_bonus_title and id 1
        // is auth_title, so inserting or renumbering a case silently changes the text every
        // existing caller with a later id receives.
        switch (this.id) {
            case 0:
                // Each branch passes the key twice, once with a "string:" prefix as the first
                // argument and once bare as the second; the two must name the same key.
                return new StringResource("string:sign_up_bonus_title", "sign_up_bonus_title", UiHelpers.singletonSet(new ResourceItem(CommonSourceSet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 12353L, 47L)));
            case 1:
                // Every branch uses the same CommonSourceSet.INSTANCE and the same .cvr path; only
                // the key and the two long values differ between entries.
                return new StringResource("string:auth_title", "auth_title", UiHelpers.singletonSet(new ResourceItem(CommonSourceSet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 1642L, 26L)));
            case 2:
                return new StringResource("string:task_completed_repetitions_of_max", "task_completed_repetitions_of_max", UiHelpers.singletonSet(new ResourceItem(CommonSourceSet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 12401L, 53L)));
            case 3:
                return new StringResource("string:task_expired", "task_expired", UiHelpers.singletonSet(new ResourceItem(CommonSourceSet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 12455L, 32L)));
            case 4:
                return new StringResource("string:task_list_bonus_title", "task_list_bonus_title", UiHelpers.singletonSet(new ResourceItem(CommonSourceSet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 12488L, 53L)));
            case 5:
                return new StringResource("string:offer_details_install_subtitle", "offer_details_install_subtitle", UiHelpers.singletonSet(new ResourceItem(CommonSourceSet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 7500L, 66L)));
            case 6:
                return new StringResource("string:task_list_days_left", "task_list_days_left", UiHelpers.singletonSet(new ResourceItem(CommonSourceSet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 12542L, 55L)));
            case 7:
                return new StringResource("string:task_list_title", "task_list_title", UiHelpers.singletonSet(new ResourceItem(CommonSourceSet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 12598L, 35L)));
            case 8:
                return new StringResource("string:usage_permission_ask_later", "usage_permission_ask_later", UiHelpers.singletonSet(new ResourceItem(CommonSourceSet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 12634L, 50L)));
            case 9:
                return new StringResource("string:usage_permission_description", "usage_permission_description", UiHelpers.singletonSet(new ResourceItem(CommonSourceSet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 12685L, 164L)));
            case 10:
                return new StringResource("string:usage_permission_system_description", "usage_permission_system_description", UiHelpers.singletonSet(new ResourceItem(CommonSourceSet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 12850L, 183L)));
            case 11:
                return new StringResource("string:usage_permission_system_name", "usage_permission_system_name", UiHelpers.singletonSet(new ResourceItem(CommonSourceSet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 13034L, 60L)));
            case 12:
                return new StringResource("string:usage_permission_title", "usage_permission_title", UiHelpers.singletonSet(new ResourceItem(CommonSourceSet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 13095L, 54L)));
            case 13:
                // Ids 13 and 25 are the two bonus_task keys, and they sit far from the other task
                // keys at ids 2 to 7.
                return new StringResource("string:bonus_task_completed_title", "bonus_task_completed_title", UiHelpers.singletonSet(new ResourceItem(CommonSourceSet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 1669L, 62L)));
            case 14:
                return new StringResource("string:user_banned_description", "user_banned_description", UiHelpers.singletonSet(new ResourceItem(CommonSourceSet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 13150L, 347L)));
            case 15:
                return new StringResource("string:user_banned_title", "user_banned_title", UiHelpers.singletonSet(new ResourceItem(CommonSourceSet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 13498L, 61L)));
            case 16:
                // Id 16 (offer_details_install_subtitle_reward) is separated from ids 5 and 27,
                // which hold the other offer_details_install keys, so search by key name rather
                // than by position when editing these.
                return new StringResource("string:offer_details_install_subtitle_reward", "offer_details_install_subtitle_reward", UiHelpers.singletonSet(new ResourceItem(CommonSourceSet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 7426L, 73L)));
            case 17:
                return new StringResource("string:view_all_text", "view_all_text", UiHelpers.singletonSet(new ResourceItem(CommonSourceSet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 13560L, 33L)));
            case 18:
                return new StringResource("string:view_all_total_count", "view_all_total_count", UiHelpers.singletonSet(new ResourceItem(CommonSourceSet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 13594L, 36L)));
            case 19:
                // Ids 19 to 22 cover the four view_profile_delete_account keys, and ids 23, 24, 26
                // and 28 hold further view_profile keys, with id 25 between them as a bonus key.
                return new StringResource("string:view_profile_delete_account_button", "view_profile_delete_account_button", UiHelpers.singletonSet(new ResourceItem(CommonSourceSet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 13631L, 50L)));
            case 20:
                return new StringResource("string:view_profile_delete_account_cancel", "view_profile_delete_account_cancel", UiHelpers.singletonSet(new ResourceItem(CommonSourceSet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 13682L, 50L)));
            case 21:
                return new StringResource("string:view_profile_delete_account_description", "view_profile_delete_account_description", UiHelpers.singletonSet(new ResourceItem(CommonSourceSet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 13733L, 107L)));
            case 22:
                return new StringResource("string:view_profile_delete_account_title", "view_profile_delete_account_title", UiHelpers.singletonSet(new ResourceItem(CommonSourceSet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 13841L, 61L)));
            case 23:
                return new StringResource("string:view_profile_sign_out", "view_profile_sign_out", UiHelpers.singletonSet(new ResourceItem(CommonSourceSet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 13903L, 41L)));
            case 24:
                return new StringResource("string:view_profile_summary", "view_profile_summary", UiHelpers.singletonSet(new ResourceItem(CommonSourceSet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 13945L, 40L)));
            case 25:
                return new StringResource("string:bonus_task_progress_title", "bonus_task_progress_title", UiHelpers.singletonSet(new ResourceItem(CommonSourceSet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 1732L, 53L)));
            case 26:
                return new StringResource("string:view_profile_support", "view_profile_support", UiHelpers.singletonSet(new ResourceItem(CommonSourceSet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 13986L, 40L)));
            case 27:
                return new StringResource("string:offer_details_install_title", "offer_details_install_title", UiHelpers.singletonSet(new ResourceItem(CommonSourceSet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 7567L, 75L)));
            case 28:
                return new StringResource("string:view_profile_title", "view_profile_title", UiHelpers.singletonSet(new ResourceItem(CommonSourceSet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 14027L, 42L)));
            // Catches every id other than 0 to 28, including negative values, so new
            // StringResourceProvider(29) and new StringResourceProvider(-1) both return
            // view_profile_withdrawals_empty. Adding a real case 29 would change what such ids
            // return.
            default:
                return new StringResource("string:view_profile_withdrawals_empty", "view_profile_withdrawals_empty", UiHelpers.singletonSet(new ResourceItem(CommonSourceSet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 14070L, 74L)));
        }
    }
}
