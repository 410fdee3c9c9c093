/*
 * Resolves a constructor-supplied index into one of thirty StringResource values that refer to
 * byte ranges of the shared strings.commonMain.cvr file. Calling invoke through Function0 reads
 * the stored index, picks the matching case and returns a newly built resource each time. Indices
 * 0 to 28 have their own cases, and any other integer gets the default entry. The ranges continue
 * those of the offer class and also fill the small gaps left in the early and middle parts of the
 * file.
 */
package app.resources;

import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.StringResource;

import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.collections.EmptySet;

// Builds the string resource selected by the index given at construction.
public final class StringSourceRate implements Function0 {
    /**
     * Read by invoke on every call and never reassigned, so an instance is tied to one key for its
     * whole life. Indices other than 0 to 28 silently map to sign_up_bonus_terms.
     */
    public final int index;

    /**
     * Accepts any int without checks. Out-of-range values only become visible in invoke, which
     * falls back to the default case instead of throwing.
     */
    public StringSourceRate(int i) {
        this.index = i;
    }

    /**
     * Each call returns a distinct new object with the same contents for a given index. The Object
     * return type comes from the raw Function0 interface, so users of the result must cast it to
     * StringResource.
     */
    @Override
    public final Object invoke() {
        // All branches share one shape: id "string:" plus key, the key itself, and a single
        // ResourceItem with no qualifiers, the shared file path, a start offset and a byte length.
        // Keys and ranges must be edited together, or the resource will read bytes belonging to
        // another entry.
        switch (this.index) {
            case 0:
                // Follows directly on from the offer class's default entry, which ends at 10482.
                // This range then spans 10483 up to 10483 + 61 = 10544, and case 1 starts at
                // 10545.
                return new StringResource("string:offer_troubleshoot_not_installed_before_title", "offer_troubleshoot_not_installed_before_title", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 10483L, 61L)));
            case 1:
                return new StringResource("string:offer_troubleshoot_start_another", "offer_troubleshoot_start_another", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 10545L, 68L)));
            case 2:
                return new StringResource("string:notification_new", "notification_new", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 7282L, 28L)));
            case 3:
                return new StringResource("string:offer_troubleshoot_title", "offer_troubleshoot_title", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 10614L, 48L)));
            case 4:
                return new StringResource("string:offer_troubleshoot_wait_more", "offer_troubleshoot_wait_more", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 10663L, 412L)));
            case 5:
                // Starts at 11076 because case 4 ends at 10663 + 412 = 11075. This shows that the
                // long and short texts share one continuous layout.
                return new StringResource("string:ok", "ok", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 11076L, 14L)));
            case 6:
                return new StringResource("string:rate_app_button", "rate_app_button", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 11091L, 43L)));
            case 7:
                // The largest range in these classes: 753 bytes from 820. It starts right after
                // the offer class's case 12 ends at 819, and its end at 820 + 753 = 1573 is
                // followed by case 19 at 1574.
                return new StringResource("string:auth_terms_and_conditions_description", "auth_terms_and_conditions_description", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 820L, 753L)));
            case 8:
                return new StringResource("string:rate_app_description", "rate_app_description", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 11135L, 116L)));
            case 9:
                return new StringResource("string:rate_app_google_play_button", "rate_app_google_play_button", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 11252L, 63L)));
            case 10:
                return new StringResource("string:rate_app_google_play_title", "rate_app_google_play_title", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 11316L, 114L)));
            case 11:
                return new StringResource("string:rate_app_thanks_close", "rate_app_thanks_close", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 11431L, 37L)));
            case 12:
                return new StringResource("string:rate_app_thanks_title", "rate_app_thanks_title", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 11469L, 81L)));
            case 13:
                return new StringResource("string:notifications_empty", "notifications_empty", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 7311L, 51L)));
            case 14:
                return new StringResource("string:rate_app_title", "rate_app_title", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 11551L, 42L)));
            case 15:
                return new StringResource("string:rate_offer_description", "rate_offer_description", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 11594L, 98L)));
            case 16:
                return new StringResource("string:rate_offer_like_it", "rate_offer_like_it", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 11693L, 38L)));
            case 17:
                return new StringResource("string:rate_offer_love_it", "rate_offer_love_it", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 11732L, 38L)));
            case 18:
                return new StringResource("string:rate_offer_not_much", "rate_offer_not_much", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 11771L, 39L)));
            case 19:
                // One of several cases, along with 2, 13 and 24, that point into the 1574 and 7282
                // to 7410 regions rather than the 10483 onward block. Index position says nothing
                // about file position.
                return new StringResource("string:auth_terms_and_conditions_title", "auth_terms_and_conditions_title", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 1574L, 67L)));
            case 20:
                return new StringResource("string:rate_offer_submit_feedback", "rate_offer_submit_feedback", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 11811L, 54L)));
            case 21:
                return new StringResource("string:rate_offer_thank_you", "rate_offer_thank_you", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 11866L, 44L)));
            case 22:
                return new StringResource("string:rate_offer_title", "rate_offer_title", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 11911L, 64L)));
            case 23:
                return new StringResource("string:retriable_error_dialog_dismiss", "retriable_error_dialog_dismiss", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 11976L, 50L)));
            case 24:
                return new StringResource("string:notifications_title", "notifications_title", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 7363L, 47L)));
            case 25:
                return new StringResource("string:retriable_error_dialog_retry", "retriable_error_dialog_retry", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 12027L, 44L)));
            case 26:
                return new StringResource("string:retriable_error_dialog_title", "retriable_error_dialog_title", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 12072L, 44L)));
            case 27:
                return new StringResource("string:sign_up_bonus_collect", "sign_up_bonus_collect", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 12117L, 41L)));
            case 28:
                return new StringResource("string:sign_up_bonus_description", "sign_up_bonus_description", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 12159L, 121L)));
            // Used for 29, -1 and every other unmatched index. It reads 71 bytes from 12281, the
            // highest offset across the three classes.
            default:
                return new StringResource("string:sign_up_bonus_terms", "sign_up_bonus_terms", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 12281L, 71L)));
        }
    }
}
