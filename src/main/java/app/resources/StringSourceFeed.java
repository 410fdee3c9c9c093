/*
 * Maps an integer index to one of thirty string resources, each naming a key and a byte range
 * inside one shared strings.commonMain.cvr file. A caller creates the object with an index and
 * later calls invoke through Kotlin's Function0 interface, which builds and returns a new
 * StringResource for that index. The index is the only state, and it is read on every call.
 * Indices 0 to 28 each select their own case, and every other int value, negative ones included,
 * falls through to the default entry. The two other classes in this package follow the same
 * pattern with other keys and ranges of the same file.
 */
package app.resources;

import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.StringResource;

import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.collections.EmptySet;

// Builds the string resource selected by the index given at construction.
public final class StringSourceFeed implements Function0 {
    /**
     * Set once in the constructor and final, so one instance always produces the same key on every
     * invoke. Values 0 to 28 select distinct keys, while 29, -1 or any other value gives
     * auth_sign_in_with_google from the default branch.
     */
    public final int index;

    /**
     * No range check happens here. An out-of-range index is accepted silently and only shows its
     * effect later in invoke, where it lands in the default case instead of failing.
     */
    public StringSourceFeed(int i) {
        this.index = i;
    }

    /**
     * Returns Object because the raw Function0 type is implemented, so callers that need a
     * StringResource must cast. Each call allocates a fresh StringResource and ResourceItem, since
     * nothing here caches them. Two calls with the same index therefore give equal keys and byte
     * ranges in separate objects.
     */
    @Override
    public final Object invoke() {
        // Every branch passes the same three parts: an id made of "string:" plus the key, the bare
        // key, and a one-element set holding a ResourceItem. That item has an empty qualifier set
        // and is the only entry, so there is no variant to choose between. It also carries the
        // shared file path, a start offset and a length in bytes. The id and the key must stay in
        // step when either is edited.
        switch (this.index) {
            case 0:
                // This range covers bytes 5462 up to 5462 + 45 = 5507, and case 2 begins at 5508.
                // Neighbouring entries therefore sit one byte apart, and if any text in the file
                // changes length these offsets no longer line up with it.
                return new StringResource("string:feed_offer_button", "feed_offer_button", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 5462L, 45L)));
            case 1:
                // The index order does not follow byte order. Case 17 ends at 6056 + 41 = 6097 and
                // this entry starts at 6098, after the whole block of download-count entries in
                // cases 2 to 17. Index values are labels only and cannot be derived from offsets.
                return new StringResource("string:feed_offer_downloads", "feed_offer_downloads", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 6098L, 40L)));
            case 2:
                return new StringResource("string:feed_offer_downloads_count_100k", "feed_offer_downloads_count_100k", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 5508L, 47L)));
            case 3:
                return new StringResource("string:feed_offer_downloads_count_100m", "feed_offer_downloads_count_100m", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 5556L, 47L)));
            case 4:
                // This entry lies near the start of the file at 579, far before the feed_offer_*
                // block. It is still the next range after the default branch, which runs 518 + 60
                // = 578.
                return new StringResource("string:auth_sign_in", "auth_sign_in", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 579L, 32L)));
            case 5:
                return new StringResource("string:feed_offer_downloads_count_10k", "feed_offer_downloads_count_10k", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 5604L, 46L)));
            case 6:
                return new StringResource("string:feed_offer_downloads_count_10m", "feed_offer_downloads_count_10m", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 5651L, 46L)));
            case 7:
                return new StringResource("string:offer_details_task_updates_time", "offer_details_task_updates_time", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 8307L, 95L)));
            case 8:
                return new StringResource("string:feed_offer_downloads_count_1b", "feed_offer_downloads_count_1b", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 5698L, 41L)));
            case 9:
                return new StringResource("string:feed_offer_downloads_count_1k", "feed_offer_downloads_count_1k", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 5740L, 41L)));
            case 10:
                return new StringResource("string:feed_offer_downloads_count_1m", "feed_offer_downloads_count_1m", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 5782L, 41L)));
            case 11:
                return new StringResource("string:feed_offer_downloads_count_500k", "feed_offer_downloads_count_500k", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 5824L, 47L)));
            case 12:
                return new StringResource("string:feed_offer_downloads_count_500m", "feed_offer_downloads_count_500m", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 5872L, 47L)));
            case 13:
                return new StringResource("string:feed_offer_downloads_count_50k", "feed_offer_downloads_count_50k", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 5920L, 46L)));
            case 14:
                return new StringResource("string:feed_offer_downloads_count_50m", "feed_offer_downloads_count_50m", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 5967L, 46L)));
            case 15:
                return new StringResource("string:feed_offer_downloads_count_5k", "feed_offer_downloads_count_5k", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 6014L, 41L)));
            case 16:
                // Cases 16, the default branch and case 4 form one unbroken stretch. 455 + 62 =
                // 517, the default starts at 518, and case 4 follows at 579.
                return new StringResource("string:auth_sign_in_with_facebook", "auth_sign_in_with_facebook", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 455L, 62L)));
            case 17:
                return new StringResource("string:feed_offer_downloads_count_5m", "feed_offer_downloads_count_5m", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 6056L, 41L)));
            case 18:
                return new StringResource("string:offer_details_troubleshoot", "offer_details_troubleshoot", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 8403L, 50L)));
            case 19:
                return new StringResource("string:my_offers_empty", "my_offers_empty", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 7214L, 67L)));
            case 20:
                return new StringResource("string:feed_offer_tooltip", "feed_offer_tooltip", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 6139L, 78L)));
            case 21:
                return new StringResource("string:feed_withdrawal_balance", "feed_withdrawal_balance", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 6218L, 47L)));
            case 22:
                return new StringResource("string:gender_apply_button", "gender_apply_button", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 6266L, 35L)));
            case 23:
                return new StringResource("string:gender_birth_date_title", "gender_birth_date_title", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 6302L, 55L)));
            case 24:
                return new StringResource("string:gender_date_button_no_date", "gender_date_button_no_date", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 6358L, 58L)));
            case 25:
                // Ranges differ widely in size, from 32 bytes for case 4 to 150 bytes for this
                // entry. Only the stored length bounds what is read, not any shared fixed width.
                return new StringResource("string:gender_description", "gender_description", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 6417L, 150L)));
            case 26:
                return new StringResource("string:gender_select_gender_option_female", "gender_select_gender_option_female", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 6568L, 50L)));
            case 27:
                return new StringResource("string:gender_select_gender_option_male", "gender_select_gender_option_male", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 6619L, 48L)));
            case 28:
                return new StringResource("string:gender_select_gender_option_other", "gender_select_gender_option_other", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 6668L, 73L)));
            // Reached by any index outside 0 to 28. A wrong index therefore yields a valid but
            // unrelated resource rather than an exception.
            default:
                return new StringResource("string:auth_sign_in_with_google", "auth_sign_in_with_google", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 518L, 60L)));
        }
    }
}
