/*
 * Maps an integer index to one of thirty Compose Multiplatform StringResource values, mostly debug
 * menu, feed, face verification and error texts, with some auth and offer-detail entries. The
 * constructor stores the index, and each invoke() call switches on it. Each call builds a
 * ResourceItem pointing at a byte range of the shared strings file, wraps it with B6.b_2.Q, and
 * returns a StringResource whose id is the key prefixed with "string:". Implementing Function0
 * lets an instance act as a lazily evaluated no-argument function. Indices 0 to 28 select explicit
 * entries, and any other value selects the default.
 */
package app.resources;

import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.StringResource;

import kotlin.jvm.functions.Function0;
import w9.v_2;

/**
 * Raw Function0 with no type argument, so invoke() returns Object, and resourceIndex is the only
 * state the object carries.
 */
public final class DebugFeedStringSupplier implements Function0 {
    /**
     * Read by invoke() on every call; final, so each instance yields the same key for its whole
     * life, and any value outside 0 to 28, negative ones included, maps to the default case.
     */
    public final int resourceIndex;

    /**
     * Performs no validation; an index such as 30 or -5 is stored as given and only resolved when
     * invoke() falls through to the default.
     */
    public DebugFeedStringSupplier(int resourceIndex) {
        this.resourceIndex = resourceIndex;
    }

    // Builds the string resource selected by resourceIndex.
    @Override
    public final Object invoke() {
        // Nothing is cached: each invoke constructs a fresh StringResource and ResourceItem. The
        // result is typed Object, so callers must cast it.
        switch (resourceIndex) {
            // The long arguments are the entry's offset and size in the .cvr file: this one spans
            // 3717 through 3761, and case 1 begins at 3763, one byte past 3717 + 45 = 3762.
            case 0:
                return new StringResource("string:debug_menu_api_host_title", "debug_menu_api_host_title", B6.b_2.Q(new ResourceItem(
                        v_2.a, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 3717L, 45L)));
            // The chain continues without overlap: 3763 + 97 = 3860, and case 2 starts at 3861.
            // Changing a size without shifting later offsets would make ranges collide.
            case 1:
                return new StringResource("string:debug_menu_api_host_url_format_error_path", "debug_menu_api_host_url_format_error_path", B6.b_2.Q(new ResourceItem(
                        v_2.a, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 3763L, 97L)));
            case 2:
                return new StringResource("string:debug_menu_api_host_url_format_error_root", "debug_menu_api_host_url_format_error_root", B6.b_2.Q(new ResourceItem(
                        v_2.a, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 3861L, 73L)));
            case 3:
                return new StringResource("string:debug_menu_package_name", "debug_menu_package_name", B6.b_2.Q(new ResourceItem(
                        v_2.a, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 3935L, 47L)));
            // Index 4 jumps to offset 8137 in the offer-details area, between debug entries near
            // 3935 and 3983, so index order and file order differ and renumbering a case changes
            // what callers receive.
            case 4:
                return new StringResource("string:offer_details_offer_popularity", "offer_details_offer_popularity", B6.b_2.Q(new ResourceItem(
                        v_2.a, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 8137L, 62L)));
            case 5:
                return new StringResource("string:debug_menu_reset", "debug_menu_reset", B6.b_2.Q(new ResourceItem(
                        v_2.a, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 3983L, 32L)));
            case 6:
                return new StringResource("string:debug_menu_restart_toast_text", "debug_menu_restart_toast_text", B6.b_2.Q(new ResourceItem(
                        v_2.a, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 4016L, 89L)));
            case 7:
                return new StringResource("string:debug_menu_save", "debug_menu_save", B6.b_2.Q(new ResourceItem(
                        v_2.a, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 4106L, 31L)));
            case 8:
                return new StringResource("string:debug_menu_title", "debug_menu_title", B6.b_2.Q(new ResourceItem(
                        v_2.a, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 4138L, 40L)));
            case 9:
                return new StringResource("string:debug_menu_version_code", "debug_menu_version_code", B6.b_2.Q(new ResourceItem(
                        v_2.a, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 4179L, 47L)));
            // Starts at 287, directly after auth_error in CashoutStringSupplier, whose range ends
            // at 252 + 34 = 286, so adjacent file entries are spread across different suppliers.
            case 10:
                return new StringResource("string:auth_multi_account_vpn_prohibited", "auth_multi_account_vpn_prohibited", B6.b_2.Q(new ResourceItem(
                        v_2.a, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 287L, 133L)));
            case 11:
                return new StringResource("string:debug_menu_version_name", "debug_menu_version_name", B6.b_2.Q(new ResourceItem(
                        v_2.a, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 4227L, 47L)));
            case 12:
                return new StringResource("string:disagree", "disagree", B6.b_2.Q(new ResourceItem(
                        v_2.a, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 4275L, 28L)));
            // One of the longer entries at 142 bytes. Its range 4304 + 142 = 4446 ends just before
            // face_verification_camera_permission_instruction at 4447.
            case 13:
                return new StringResource("string:error_something_went_wrong", "error_something_went_wrong", B6.b_2.Q(new ResourceItem(
                        v_2.a, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 4304L, 142L)));
            case 14:
                return new StringResource("string:face_verification_camera_permission_instruction", "face_verification_camera_permission_instruction", B6.b_2.Q(new ResourceItem(
                        v_2.a, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 4447L, 203L)));
            case 15:
                return new StringResource("string:offer_details_play_button", "offer_details_play_button", B6.b_2.Q(new ResourceItem(
                        v_2.a, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 8200L, 53L)));
            case 16:
                return new StringResource("string:face_verification_completed_dialog_continue", "face_verification_completed_dialog_continue", B6.b_2.Q(new ResourceItem(
                        v_2.a, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 4651L, 63L)));
            case 17:
                return new StringResource("string:face_verification_completed_dialog_description", "face_verification_completed_dialog_description", B6.b_2.Q(new ResourceItem(
                        v_2.a, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 4715L, 114L)));
            case 18:
                return new StringResource("string:face_verification_completed_dialog_title", "face_verification_completed_dialog_title", B6.b_2.Q(new ResourceItem(
                        v_2.a, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 4830L, 60L)));
            case 19:
                return new StringResource("string:face_verification_open_app_settings", "face_verification_open_app_settings", B6.b_2.Q(new ResourceItem(
                        v_2.a, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 4891L, 67L)));
            case 20:
                return new StringResource("string:feature_is_not_implemented_yet", "feature_is_not_implemented_yet", B6.b_2.Q(new ResourceItem(
                        v_2.a, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 4959L, 74L)));
            case 21:
                return new StringResource("string:feed_balance_title", "feed_balance_title", B6.b_2.Q(new ResourceItem(
                        v_2.a, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 5034L, 42L)));
            // Continues the auth run: case 10 ends at 287 + 133 = 420 and auth_password starts at
            // 421, though they sit at indices 10 and 22 here.
            case 22:
                return new StringResource("string:auth_password", "auth_password", B6.b_2.Q(new ResourceItem(
                        v_2.a, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 421L, 33L)));
            case 23:
                return new StringResource("string:feed_balance_to_earn", "feed_balance_to_earn", B6.b_2.Q(new ResourceItem(
                        v_2.a, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 5077L, 40L)));
            case 24:
                return new StringResource("string:feed_continue_playing_hero_text", "feed_continue_playing_hero_text", B6.b_2.Q(new ResourceItem(
                        v_2.a, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 5118L, 51L)));
            case 25:
                return new StringResource("string:feed_empty_title", "feed_empty_title", B6.b_2.Q(new ResourceItem(
                        v_2.a, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 5170L, 124L)));
            // Follows the play button entry of case 15, which ends at 8200 + 53 = 8253, so this
            // entry starts at 8254. The id prefix and bare key must stay paired as in every other
            // case.
            case 26:
                return new StringResource("string:offer_details_screenshot_preview", "offer_details_screenshot_preview", B6.b_2.Q(new ResourceItem(
                        v_2.a, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 8254L, 52L)));
            case 27:
                return new StringResource("string:feed_keep_playing_offers_title", "feed_keep_playing_offers_title", B6.b_2.Q(new ResourceItem(
                        v_2.a, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 5295L, 54L)));
            case 28:
                return new StringResource("string:feed_more_offers_title", "feed_more_offers_title", B6.b_2.Q(new ResourceItem(
                        v_2.a, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 5350L, 58L)));
            // Any index not matched above, not only 29, returns feed_next_payout, so a caller's
            // mistaken index yields this string rather than an error. Added strings need new cases
            // above the default.
            default:
                return new StringResource("string:feed_next_payout", "feed_next_payout", B6.b_2.Q(new ResourceItem(
                        v_2.a, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 5409L, 52L)));
        }
    }
}
