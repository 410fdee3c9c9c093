/*
 * Resolves a stored integer index to one of thirty Compose Multiplatform StringResource values,
 * largely welcome, withdrawal amount and withdrawal detail texts plus a few cashout, auth and
 * offer-detail entries. Construction only records the index. Each invoke() switches on it, builds
 * a ResourceItem for a byte range of the shared strings file, wraps it via B6.b_2.Q and returns a
 * StringResource whose id is "string:" plus the key. As a Function0, an instance can be passed as
 * a no-argument function and evaluated later. Indices 0 to 28 have explicit cases, and all other
 * values reach the default.
 */
package app.resources;

import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.StringResource;

import kotlin.jvm.functions.Function0;
import w9.v_2;

/**
 * Raw Function0 without a type argument, hence the Object return of invoke(), and resourceIndex is
 * its only field.
 */
public final class WelcomeWithdrawStringSupplier implements Function0 {
    /**
     * Fixed at construction by the final modifier. Values 0 to 28 choose explicit cases, and every
     * other int, negative or too large, selects the default.
     */
    public final int resourceIndex;

    /**
     * Stores the index unchecked, so out-of-range input does not fail here and instead produces
     * the default resource later.
     */
    public WelcomeWithdrawStringSupplier(int resourceIndex) {
        this.resourceIndex = resourceIndex;
    }

    // Builds the string resource selected by resourceIndex.
    @Override
    public final Object invoke() {
        // Every call builds a new StringResource, so no result object is shared between calls. The raw
        // Function0 returns Object, and callers must cast it.
        switch (resourceIndex) {
            // The long arguments give offset and size in the .cvr file: bytes 14802 through 14843,
            // with case 1 starting at 14845, one byte past 14802 + 42 = 14844.
            case 0:
                return new StringResource("string:welcome_sign_in_button", "welcome_sign_in_button", B6.b_2.Q(new ResourceItem(
                        v_2.a, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 14802L, 42L)));
            case 1:
                return new StringResource("string:welcome_sign_up_button", "welcome_sign_up_button", B6.b_2.Q(new ResourceItem(
                        v_2.a, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 14845L, 54L)));
            case 2:
                return new StringResource("string:welcome_withdraw_page_title", "welcome_withdraw_page_title", B6.b_2.Q(new ResourceItem(
                        v_2.a, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 14900L, 59L)));
            case 3:
                return new StringResource("string:withdrawal_amount_available_amount", "withdrawal_amount_available_amount", B6.b_2.Q(new ResourceItem(
                        v_2.a, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 14960L, 62L)));
            case 4:
                return new StringResource("string:withdrawal_amount_face_verification_dialog_description", "withdrawal_amount_face_verification_dialog_description", B6.b_2.Q(new ResourceItem(
                        v_2.a, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 15023L, 214L)));
            case 5:
                return new StringResource("string:withdrawal_amount_face_verification_dialog_title", "withdrawal_amount_face_verification_dialog_title", B6.b_2.Q(new ResourceItem(
                        v_2.a, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 15238L, 100L)));
            case 6:
                return new StringResource("string:withdrawal_amount_face_verification_dialog_verify", "withdrawal_amount_face_verification_dialog_verify", B6.b_2.Q(new ResourceItem(
                        v_2.a, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 15339L, 73L)));
            case 7:
                return new StringResource("string:withdrawal_amount_face_verification_footer_no_app_download", "withdrawal_amount_face_verification_footer_no_app_download", B6.b_2.Q(new ResourceItem(
                        v_2.a, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 15413L, 90L)));
            case 8:
                return new StringResource("string:withdrawal_amount_face_verification_footer_powered_by", "withdrawal_amount_face_verification_footer_powered_by", B6.b_2.Q(new ResourceItem(
                        v_2.a, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 15504L, 77L)));
            // Jumps back to offset 7913, and 7913 + 68 = 7981 ends just before
            // offer_details_instruction_steps at 7982 in CashoutStringSupplier, so neighbouring
            // entries of the file live in different suppliers.
            case 9:
                return new StringResource("string:offer_details_instruction_new_users_only", "offer_details_instruction_new_users_only", B6.b_2.Q(new ResourceItem(
                        v_2.a, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 7913L, 68L)));
            // The cashout bonus dialog entries interleave across classes: this one ends at 1982 +
            // 67 = 2049, case 23 here starts at 2050 and ends at 2113, and CashoutStringSupplier's
            // description starts at 2115.
            case 10:
                return new StringResource("string:cashout_give_up_bonus_dialog_cancel", "cashout_give_up_bonus_dialog_cancel", B6.b_2.Q(new ResourceItem(
                        v_2.a, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 1982L, 67L)));
            case 11:
                return new StringResource("string:auth_app_earning_description", "auth_app_earning_description", B6.b_2.Q(new ResourceItem(
                        v_2.a, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 140L, 84L)));
            case 12:
                return new StringResource("string:withdrawal_amount_minimal_amount_button", "withdrawal_amount_minimal_amount_button", B6.b_2.Q(new ResourceItem(
                        v_2.a, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 15582L, 83L)));
            case 13:
                return new StringResource("string:withdrawal_amount_minimal_amount_title", "withdrawal_amount_minimal_amount_title", B6.b_2.Q(new ResourceItem(
                        v_2.a, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 15666L, 94L)));
            // Index order differs from offset order even inside one group: product at 15891 has
            // index 14, while fee at 15761 and price at 15843 have indices 15 and 16, so
            // renumbering must follow the case labels rather than the file layout.
            case 14:
                return new StringResource("string:withdrawal_amount_product", "withdrawal_amount_product", B6.b_2.Q(new ResourceItem(
                        v_2.a, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 15891L, 65L)));
            case 15:
                return new StringResource("string:withdrawal_amount_product_fee", "withdrawal_amount_product_fee", B6.b_2.Q(new ResourceItem(
                        v_2.a, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 15761L, 81L)));
            case 16:
                return new StringResource("string:withdrawal_amount_product_price", "withdrawal_amount_product_price", B6.b_2.Q(new ResourceItem(
                        v_2.a, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 15843L, 47L)));
            // At 231 bytes this is among the longest entries. Its range ends at 15957 + 231 =
            // 16188, and case 18 starts at 16189.
            case 17:
                return new StringResource("string:withdrawal_amount_review_dialog_description", "withdrawal_amount_review_dialog_description", B6.b_2.Q(new ResourceItem(
                        v_2.a, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 15957L, 231L)));
            case 18:
                return new StringResource("string:withdrawal_amount_review_dialog_title", "withdrawal_amount_review_dialog_title", B6.b_2.Q(new ResourceItem(
                        v_2.a, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 16189L, 57L)));
            case 19:
                return new StringResource("string:withdrawal_amount_withdraw_button", "withdrawal_amount_withdraw_button", B6.b_2.Q(new ResourceItem(
                        v_2.a, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 16247L, 53L)));
            // Points back to offset 612 in the auth area, between withdrawal entries near 16247
            // and 16301, another case where the index does not reflect position in the file.
            case 20:
                return new StringResource("string:auth_sign_up_title", "auth_sign_up_title", B6.b_2.Q(new ResourceItem(
                        v_2.a, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 612L, 50L)));
            case 21:
                return new StringResource("string:withdrawal_details_date_label", "withdrawal_details_date_label", B6.b_2.Q(new ResourceItem(
                        v_2.a, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 16301L, 45L)));
            case 22:
                return new StringResource("string:withdrawal_details_reward_code_label", "withdrawal_details_reward_code_label", B6.b_2.Q(new ResourceItem(
                        v_2.a, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 16347L, 56L)));
            case 23:
                return new StringResource("string:cashout_give_up_bonus_dialog_confirm", "cashout_give_up_bonus_dialog_confirm", B6.b_2.Q(new ResourceItem(
                        v_2.a, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 2050L, 64L)));
            // The largest size in these three classes at 330 bytes: 16404 + 330 = 16734, and case
            // 25 starts at 16735.
            case 24:
                return new StringResource("string:withdrawal_details_reward_link_description", "withdrawal_details_reward_link_description", B6.b_2.Q(new ResourceItem(
                        v_2.a, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 16404L, 330L)));
            case 25:
                return new StringResource("string:withdrawal_details_reward_link_label", "withdrawal_details_reward_link_label", B6.b_2.Q(new ResourceItem(
                        v_2.a, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 16735L, 60L)));
            case 26:
                return new StringResource("string:withdrawal_details_status_approved", "withdrawal_details_status_approved", B6.b_2.Q(new ResourceItem(
                        v_2.a, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 16796L, 54L)));
            case 27:
                return new StringResource("string:withdrawal_details_status_email", "withdrawal_details_status_email", B6.b_2.Q(new ResourceItem(
                        v_2.a, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 16851L, 59L)));
            // Ends at 16911 + 39 = 16950. The default entry starts at 16951, and its range ends
            // before withdrawal_details_status_label at 17000 in CashoutStringSupplier.
            case 28:
                return new StringResource("string:withdrawal_details_status_empty", "withdrawal_details_status_empty", B6.b_2.Q(new ResourceItem(
                        v_2.a, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 16911L, 39L)));
            // Reached by any index other than 0 to 28, so an unexpected value returns the
            // failed-status string rather than throwing. New strings need their own case above
            // this one.
            default:
                return new StringResource("string:withdrawal_details_status_failed", "withdrawal_details_status_failed", B6.b_2.Q(new ResourceItem(
                        v_2.a, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 16951L, 48L)));
        }
    }
}
