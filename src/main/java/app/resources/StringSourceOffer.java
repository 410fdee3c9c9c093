/*
 * Turns an index fixed at construction into one of thirty StringResource objects, each pointing at
 * a key and a byte range of the shared strings.commonMain.cvr file. The object keeps only that
 * index, and each invoke call through Function0 switches on it and builds a new resource. Cases 0
 * to 28 are explicit, and all other values, including negatives, reach the default entry. Many
 * ranges here continue directly from ranges used by the feed class, and the last one leads
 * straight into the rate class.
 */
package app.resources;

import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.StringResource;

import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.collections.EmptySet;

// Builds the string resource selected by the index given at construction.
public final class StringSourceOffer implements Function0 {
    /**
     * Final and public, so callers can read which entry an instance will build, and it cannot
     * change between calls. Values outside 0 to 28 are not rejected anywhere and select
     * offer_troubleshoot_intro_title.
     */
    public final int index;

    /**
     * Stores the index as given, with no validation. A value such as 30 is accepted and simply
     * takes the default branch when invoke runs.
     */
    public StringSourceOffer(int i) {
        this.index = i;
    }

    /**
     * Builds a new StringResource on each call instead of returning a shared one. The declared
     * return type is Object because the raw Function0 interface is implemented, so a cast is
     * needed to use the result as a StringResource.
     */
    @Override
    public final Object invoke() {
        // Each branch creates the id as "string:" plus the key, passes the bare key, and wraps a
        // single ResourceItem in a one-element set. The item has no qualifiers and gives the
        // shared file path, a start offset and a byte length, all of which must match that file
        // exactly.
        switch (this.index) {
            case 0:
                // Bytes 8454 up to 8454 + 122 = 8576, with case 11 starting at 8577. Case 11 then
                // ends at 8577 + 68 = 8645, and case 14 begins at 8646, so these three
                // install-dialog entries are contiguous apart from single-byte gaps.
                return new StringResource("string:offer_install_error_dialog_description", "offer_install_error_dialog_description", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 8454L, 122L)));
            case 1:
                // Continues from the feed class, whose case 28 ends at 6668 + 73 = 6741. The range
                // then runs through cases 2 and 3 at 6793 and 6850.
                return new StringResource("string:gender_select_gender_title", "gender_select_gender_title", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 6742L, 50L)));
            case 2:
                return new StringResource("string:gender_select_get_started_button", "gender_select_get_started_button", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 6793L, 56L)));
            case 3:
                return new StringResource("string:gender_title", "gender_title", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 6850L, 52L)));
            case 4:
                return new StringResource("string:home_connecting", "home_connecting", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 6903L, 39L)));
            case 5:
                return new StringResource("string:html_description_less", "html_description_less", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 6943L, 41L)));
            case 6:
                return new StringResource("string:html_description_more", "html_description_more", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 6985L, 41L)));
            case 7:
                return new StringResource("string:my_offer_canceled", "my_offer_canceled", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 7027L, 45L)));
            case 8:
                return new StringResource("string:my_offer_completed", "my_offer_completed", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 7073L, 46L)));
            case 9:
                return new StringResource("string:my_offer_expired", "my_offer_expired", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 7120L, 44L)));
            case 10:
                return new StringResource("string:my_offer_play_button", "my_offer_play_button", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 7165L, 48L)));
            case 11:
                return new StringResource("string:offer_install_error_dialog_title", "offer_install_error_dialog_title", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 8577L, 68L)));
            case 12:
                // Completes a run shared with cases 13 and 25. 663 + 62 = 725 and case 25 starts
                // at 726, and 726 + 60 = 786 with this entry at 787. The rate class's case 7 picks
                // up at 787 + 32 = 819 plus one.
                return new StringResource("string:auth_sign_up", "auth_sign_up", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 787L, 32L)));
            case 13:
                return new StringResource("string:auth_sign_up_with_facebook", "auth_sign_up_with_facebook", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 663L, 62L)));
            case 14:
                return new StringResource("string:offer_install_fraud_non_description", "offer_install_fraud_non_description", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 8646L, 231L)));
            case 15:
                return new StringResource("string:offer_install_fraud_non_title", "offer_install_fraud_non_title", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 8878L, 65L)));
            case 16:
                return new StringResource("string:offer_install_go_back", "offer_install_go_back", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 8944L, 41L)));
            case 17:
                return new StringResource("string:offer_install_inactive_dialog_description", "offer_install_inactive_dialog_description", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 8986L, 145L)));
            case 18:
                return new StringResource("string:offer_install_inactive_dialog_title", "offer_install_inactive_dialog_title", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 9132L, 67L)));
            case 19:
                return new StringResource("string:offer_installed_before_description", "offer_installed_before_description", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 9200L, 126L)));
            case 20:
                return new StringResource("string:offer_installed_before_explanation", "offer_installed_before_explanation", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 9327L, 186L)));
            case 21:
                // The shortest range in this class, at 14 bytes, alongside ranges of several
                // hundred bytes. The length field alone decides how much is read.
                return new StringResource("string:no", "no", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 7411L, 14L)));
            case 22:
                return new StringResource("string:offer_installed_before_title", "offer_installed_before_title", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 9514L, 92L)));
            case 23:
                // The largest range here: 375 bytes from 9607. It ends at 9982, and case 24 starts
                // at 9983.
                return new StringResource("string:offer_troubleshoot_installed_before_description", "offer_troubleshoot_installed_before_description", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 9607L, 375L)));
            case 24:
                return new StringResource("string:offer_troubleshoot_installed_before_question_title", "offer_troubleshoot_installed_before_question_title", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 9983L, 114L)));
            case 25:
                return new StringResource("string:auth_sign_up_with_google", "auth_sign_up_with_google", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 726L, 60L)));
            case 26:
                return new StringResource("string:offer_troubleshoot_installed_before_title", "offer_troubleshoot_installed_before_title", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 10098L, 57L)));
            case 27:
                return new StringResource("string:offer_troubleshoot_intro_description", "offer_troubleshoot_intro_description", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 10156L, 156L)));
            case 28:
                return new StringResource("string:offer_troubleshoot_intro_start", "offer_troubleshoot_intro_start", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 10313L, 46L)));
            // Taken for every index not matched above. The range is 10360 up to 10360 + 122 =
            // 10482, and the rate class's case 0 begins at 10483.
            default:
                return new StringResource("string:offer_troubleshoot_intro_title", "offer_troubleshoot_intro_title", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 10360L, 122L)));
        }
    }
}
