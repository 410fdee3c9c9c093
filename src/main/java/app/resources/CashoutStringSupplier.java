/*
 * Turns a small integer index into a Compose Multiplatform StringResource for one of thirty
 * strings, including cashout, withdrawal details, offer details, authentication and
 * continue-playing dialog texts. The index is fixed when the object is built. Each invoke() call
 * switches on it and creates a ResourceItem that names a byte range inside one shared strings
 * file. It wraps that item with B6.b_2.Q and passes the result to a StringResource whose id is the
 * key with a "string:" prefix. Because the class implements Kotlin's Function0, an instance can be
 * passed wherever a no-argument lambda is expected and evaluated only when needed.
 */
package app.resources;

import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.StringResource;

import kotlin.jvm.functions.Function0;
import w9.v_2;

/**
 * Implements the raw Function0 type with no type argument, so invoke() is seen as returning
 * Object, and the index below is the only state.
 */
public final class CashoutStringSupplier implements Function0 {
    /**
     * Picks which resource invoke() builds; being final, it cannot change after construction, and
     * values 0 to 28 hit explicit cases while any other value, such as -1 or 29, lands in the
     * default.
     */
    public final int resourceIndex;

    /**
     * Accepts any int without a range check, so an out-of-range index is not an error here but
     * quietly selects the default resource when invoke() runs.
     */
    public CashoutStringSupplier(int resourceIndex) {
        this.resourceIndex = resourceIndex;
    }

    // Builds the string resource selected by resourceIndex.
    @Override
    public final Object invoke() {
        // A new StringResource is built on each call, and nothing is cached in this class. Callers receive
        // Object and must cast it.
        switch (resourceIndex) {
            // Each case passes the key twice, once with the "string:" prefix as the id and once
            // bare as the key, and the two must be edited together. The two long arguments are the
            // entry's offset and size within the .cvr file, so this entry spans bytes 17000
            // through 17046.
            case 0:
                return new StringResource("string:withdrawal_details_status_label", "withdrawal_details_status_label", B6.b_2.Q(new ResourceItem(
                        v_2.a, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 17000L, 47L)));
            // Case numbers do not follow file order: index 1 jumps back to offset 7982 between
            // withdrawal entries near 17000, so renumbering cases changes which string each
            // existing caller receives.
            case 1:
                return new StringResource("string:offer_details_instruction_steps", "offer_details_instruction_steps", B6.b_2.Q(new ResourceItem(
                        v_2.a, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 7982L, 47L)));
            // Entries sit back to back without overlap: case 0 ends at 17000 + 47 = 17047, this
            // one starts at 17048 and ends at 17048 + 53 = 17101, just before case 3 at 17102.
            // Edited offsets and sizes must match the file's layout, since path, offset and size
            // are all the item has to locate its text.
            case 2:
                return new StringResource("string:withdrawal_details_status_pending", "withdrawal_details_status_pending", B6.b_2.Q(new ResourceItem(
                        v_2.a, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 17048L, 53L)));
            case 3:
                return new StringResource("string:withdrawal_details_title", "withdrawal_details_title", B6.b_2.Q(new ResourceItem(
                        v_2.a, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 17102L, 56L)));
            case 4:
                return new StringResource("string:withdrawal_feed_withdrew_item", "withdrawal_feed_withdrew_item", B6.b_2.Q(new ResourceItem(
                        v_2.a, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 17159L, 57L)));
            case 5:
                return new StringResource("string:cashout_give_up_bonus_dialog_description", "cashout_give_up_bonus_dialog_description", B6.b_2.Q(new ResourceItem(
                        v_2.a, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 2115L, 172L)));
            // Sizes vary widely between entries: this key covers 15 bytes while case 5 covers 172,
            // so a size has to be taken from the file rather than inferred from the key.
            case 6:
                return new StringResource("string:yes", "yes", B6.b_2.Q(new ResourceItem(
                        v_2.a, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 17217L, 15L)));
            case 7:
                return new StringResource("string:cashout_give_up_bonus_dialog_title", "cashout_give_up_bonus_dialog_title", B6.b_2.Q(new ResourceItem(
                        v_2.a, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 2288L, 74L)));
            case 8:
                return new StringResource("string:cashout_minimal_withdrawal_not_reached", "cashout_minimal_withdrawal_not_reached", B6.b_2.Q(new ResourceItem(
                        v_2.a, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 2363L, 94L)));
            case 9:
                return new StringResource("string:cashout_pending_reward_title", "cashout_pending_reward_title", B6.b_2.Q(new ResourceItem(
                        v_2.a, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 2458L, 64L)));
            case 10:
                return new StringResource("string:cashout_removal_confirm_dialog_cancel", "cashout_removal_confirm_dialog_cancel", B6.b_2.Q(new ResourceItem(
                        v_2.a, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 2523L, 53L)));
            case 11:
                return new StringResource("string:cashout_removal_confirm_dialog_confirm", "cashout_removal_confirm_dialog_confirm", B6.b_2.Q(new ResourceItem(
                        v_2.a, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 2577L, 58L)));
            case 12:
                return new StringResource("string:offer_details_more_rewards", "offer_details_more_rewards", B6.b_2.Q(new ResourceItem(
                        v_2.a, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 8030L, 50L)));
            case 13:
                return new StringResource("string:cashout_removal_confirm_dialog_description", "cashout_removal_confirm_dialog_description", B6.b_2.Q(new ResourceItem(
                        v_2.a, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 2636L, 150L)));
            case 14:
                return new StringResource("string:cashout_removal_confirm_dialog_title", "cashout_removal_confirm_dialog_title", B6.b_2.Q(new ResourceItem(
                        v_2.a, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 2787L, 64L)));
            case 15:
                return new StringResource("string:cashout_removal_finished_dialog_confirm", "cashout_removal_finished_dialog_confirm", B6.b_2.Q(new ResourceItem(
                        v_2.a, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 2852L, 71L)));
            // Index 16 points near the start of the file at offset 225, far from its neighbours at
            // 2852 and 2924, so the grouping here follows index only.
            case 16:
                return new StringResource("string:auth_email", "auth_email", B6.b_2.Q(new ResourceItem(
                        v_2.a, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 225L, 26L)));
            case 17:
                return new StringResource("string:cashout_removal_finished_dialog_description", "cashout_removal_finished_dialog_description", B6.b_2.Q(new ResourceItem(
                        v_2.a, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 2924L, 191L)));
            case 18:
                return new StringResource("string:cashout_removal_finished_dialog_title", "cashout_removal_finished_dialog_title", B6.b_2.Q(new ResourceItem(
                        v_2.a, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 3116L, 57L)));
            case 19:
                return new StringResource("string:cashout_remove_minimum_button", "cashout_remove_minimum_button", B6.b_2.Q(new ResourceItem(
                        v_2.a, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 3174L, 73L)));
            case 20:
                return new StringResource("string:cashout_title", "cashout_title", B6.b_2.Q(new ResourceItem(
                        v_2.a, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 3248L, 33L)));
            case 21:
                return new StringResource("string:cashout_withdraw_cash", "cashout_withdraw_cash", B6.b_2.Q(new ResourceItem(
                        v_2.a, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 3282L, 49L)));
            case 22:
                return new StringResource("string:cashout_withdrawable_now_title", "cashout_withdrawable_now_title", B6.b_2.Q(new ResourceItem(
                        v_2.a, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 3332L, 62L)));
            case 23:
                return new StringResource("string:offer_details_offer_description", "offer_details_offer_description", B6.b_2.Q(new ResourceItem(
                        v_2.a, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 8081L, 55L)));
            case 24:
                return new StringResource("string:cashout_withdrawable_soon_title", "cashout_withdrawable_soon_title", B6.b_2.Q(new ResourceItem(
                        v_2.a, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 3395L, 63L)));
            case 25:
                return new StringResource("string:cashout_withdrawal_item_gift_card_type", "cashout_withdrawal_item_gift_card_type", B6.b_2.Q(new ResourceItem(
                        v_2.a, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 3459L, 58L)));
            case 26:
                return new StringResource("string:continue_playing_dialog_description", "continue_playing_dialog_description", B6.b_2.Q(new ResourceItem(
                        v_2.a, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 3518L, 75L)));
            case 27:
                return new StringResource("string:continue_playing_dialog_earn_now", "continue_playing_dialog_earn_now", B6.b_2.Q(new ResourceItem(
                        v_2.a, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 3594L, 52L)));
            case 28:
                // auth_error starts at 252, right after auth_email's range ends at 225 + 26 = 251,
                // even though the two are reached through indices 16 and 28.
                return new StringResource("string:auth_error", "auth_error", B6.b_2.Q(new ResourceItem(
                        v_2.a, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 252L, 34L)));
            // Catches every unlisted index, not just 29, so an unexpected value yields
            // continue_playing_dialog_title instead of an exception. A new string needs its own
            // case above this one, or it would replace the default.
            default:
                return new StringResource("string:continue_playing_dialog_title", "continue_playing_dialog_title", B6.b_2.Q(new ResourceItem(
                        v_2.a, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 3647L, 69L)));
        }
    }
}
