/*
 * Maps an integer index to one drawable resource description and builds that description whenever
 * invoke() is called, which is the single no-argument method Function0 requires. The index is
 * fixed at construction, so an instance always yields the same key and file set, yet each call
 * constructs new DrawableResource and ResourceItem objects. Vector icons are described by one XML
 * file with no qualifiers. Raster images list five PNG files, one per screen density, for the
 * resource library to choose between.
 */
package app.resources;

import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

import org.jetbrains.compose.resources.DensityQualifier;
import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;

import w9.D_2;

/**
 * Implementing the raw Function0 type lets an instance be passed wherever Kotlin code expects a
 * zero-argument function; because the declared return type is Object, the DrawableResource comes
 * back untyped.
 */
public final class DrawableResourceFactory implements Function0 {
    // Selects which drawable resource invoke() builds; unknown values fall back to ic_bonus.
    public final int index;

    /**
     * The checks run from 28 down to 0, and each match returns at once, so exactly one branch
     * builds the result. The tested values are distinct, so their order does not change the
     * outcome; for example, index 13 fails the tests for 28 through 14, matches 13 and returns the
     * sand clock icon without reaching lower values.
     */
    @Override
    public final Object invoke() {
        int i = this.index;
        // Each key is the prefix "drawable:" followed by the file's base name, and the path
        // repeats that base name, so renaming an icon means changing the key and the file name
        // together. A single ResourceItem with an empty qualifier set means there is only one
        // variant to pick.
        if (i == 28) {
            return new DrawableResource("drawable:ic_coin", B6.b_2.Q(new ResourceItem(EmptySet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/drawable/ic_coin.xml", -1L, -1L)));
        }
        if (i == 27) {
            return new DrawableResource("drawable:ic_withdraw_cash", B6.b_2.Q(new ResourceItem(EmptySet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/drawable/ic_withdraw_cash.xml", -1L, -1L)));
        }
        // In the raster layout, all five items share one base name and differ only in the density
        // qualifier and the matching drawable-density folder. Each qualifier is passed through
        // B6.b_2.Q before it reaches ResourceItem, and the array goes through D_2.Y. Adding a
        // density needs both a new qualifier entry and a PNG in the matching folder.
        if (i == 26) {
            return new DrawableResource("drawable:ic_welcome_withdraw", D_2.Y(new ResourceItem[] {new ResourceItem(B6.b_2.Q(DensityQualifier.HDPI), "composeResources/vybs.composeapp.generated.resources/drawable-hdpi/ic_welcome_withdraw.png", -1L, -1L), new ResourceItem(B6.b_2.Q(DensityQualifier.MDPI), "composeResources/vybs.composeapp.generated.resources/drawable-mdpi/ic_welcome_withdraw.png", -1L, -1L), new ResourceItem(B6.b_2.Q(DensityQualifier.XHDPI), "composeResources/vybs.composeapp.generated.resources/drawable-xhdpi/ic_welcome_withdraw.png", -1L, -1L), new ResourceItem(B6.b_2.Q(DensityQualifier.XXHDPI), "composeResources/vybs.composeapp.generated.resources/drawable-xxhdpi/ic_welcome_withdraw.png", -1L, -1L), new ResourceItem(B6.b_2.Q(DensityQualifier.XXXHDPI), "composeResources/vybs.composeapp.generated.resources/drawable-xxxhdpi/ic_welcome_withdraw.png", -1L, -1L)}));
        }
        // Uses the same five-density layout as index 26; only the base name differs.
        if (i == 25) {
            return new DrawableResource("drawable:ic_welcome_earn_money", D_2.Y(new ResourceItem[] {new ResourceItem(B6.b_2.Q(DensityQualifier.HDPI), "composeResources/vybs.composeapp.generated.resources/drawable-hdpi/ic_welcome_earn_money.png", -1L, -1L), new ResourceItem(B6.b_2.Q(DensityQualifier.MDPI), "composeResources/vybs.composeapp.generated.resources/drawable-mdpi/ic_welcome_earn_money.png", -1L, -1L), new ResourceItem(B6.b_2.Q(DensityQualifier.XHDPI), "composeResources/vybs.composeapp.generated.resources/drawable-xhdpi/ic_welcome_earn_money.png", -1L, -1L), new ResourceItem(B6.b_2.Q(DensityQualifier.XXHDPI), "composeResources/vybs.composeapp.generated.resources/drawable-xxhdpi/ic_welcome_earn_money.png", -1L, -1L), new ResourceItem(B6.b_2.Q(DensityQualifier.XXXHDPI), "composeResources/vybs.composeapp.generated.resources/drawable-xxxhdpi/ic_welcome_earn_money.png", -1L, -1L)}));
        }
        // Also five-density, so indices 24 to 26 form a run of raster entries directly below the
        // two vector icons at 27 and 28.
        if (i == 24) {
            return new DrawableResource("drawable:ic_welcome_bonus", D_2.Y(new ResourceItem[] {new ResourceItem(B6.b_2.Q(DensityQualifier.HDPI), "composeResources/vybs.composeapp.generated.resources/drawable-hdpi/ic_welcome_bonus.png", -1L, -1L), new ResourceItem(B6.b_2.Q(DensityQualifier.MDPI), "composeResources/vybs.composeapp.generated.resources/drawable-mdpi/ic_welcome_bonus.png", -1L, -1L), new ResourceItem(B6.b_2.Q(DensityQualifier.XHDPI), "composeResources/vybs.composeapp.generated.resources/drawable-xhdpi/ic_welcome_bonus.png", -1L, -1L), new ResourceItem(B6.b_2.Q(DensityQualifier.XXHDPI), "composeResources/vybs.composeapp.generated.resources/drawable-xxhdpi/ic_welcome_bonus.png", -1L, -1L), new ResourceItem(B6.b_2.Q(DensityQualifier.XXXHDPI), "composeResources/vybs.composeapp.generated.resources/drawable-xxxhdpi/ic_welcome_bonus.png", -1L, -1L)}));
        }
        if (i == 23) {
            return new DrawableResource("drawable:ic_wallet", B6.b_2.Q(new ResourceItem(EmptySet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/drawable/ic_wallet.xml", -1L, -1L)));
        }
        // Raster and vector entries are interleaved by index, so the number alone does not show
        // which layout an entry uses. Below 24, only 22 and 15 are raster.
        if (i == 22) {
            return new DrawableResource("drawable:ic_auth_background", D_2.Y(new ResourceItem[] {new ResourceItem(B6.b_2.Q(DensityQualifier.HDPI), "composeResources/vybs.composeapp.generated.resources/drawable-hdpi/ic_auth_background.png", -1L, -1L), new ResourceItem(B6.b_2.Q(DensityQualifier.MDPI), "composeResources/vybs.composeapp.generated.resources/drawable-mdpi/ic_auth_background.png", -1L, -1L), new ResourceItem(B6.b_2.Q(DensityQualifier.XHDPI), "composeResources/vybs.composeapp.generated.resources/drawable-xhdpi/ic_auth_background.png", -1L, -1L), new ResourceItem(B6.b_2.Q(DensityQualifier.XXHDPI), "composeResources/vybs.composeapp.generated.resources/drawable-xxhdpi/ic_auth_background.png", -1L, -1L), new ResourceItem(B6.b_2.Q(DensityQualifier.XXXHDPI), "composeResources/vybs.composeapp.generated.resources/drawable-xxxhdpi/ic_auth_background.png", -1L, -1L)}));
        }
        if (i == 21) {
            return new DrawableResource("drawable:ic_vybs", B6.b_2.Q(new ResourceItem(EmptySet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/drawable/ic_vybs.xml", -1L, -1L)));
        }
        if (i == 20) {
            return new DrawableResource("drawable:ic_verisoul", B6.b_2.Q(new ResourceItem(EmptySet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/drawable/ic_verisoul.xml", -1L, -1L)));
        }
        if (i == 19) {
            return new DrawableResource("drawable:ic_unlock", B6.b_2.Q(new ResourceItem(EmptySet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/drawable/ic_unlock.xml", -1L, -1L)));
        }
        if (i == 18) {
            return new DrawableResource("drawable:ic_star_inactive", B6.b_2.Q(new ResourceItem(EmptySet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/drawable/ic_star_inactive.xml", -1L, -1L)));
        }
        // Index 17 sits between the two star icons at 18 and 16, so indices follow no alphabetical
        // or grouping order. A new entry needs an unused number, not a slot found by sorting
        // names.
        if (i == 17) {
            return new DrawableResource("drawable:ic_close_primary", B6.b_2.Q(new ResourceItem(EmptySet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/drawable/ic_close_primary.xml", -1L, -1L)));
        }
        if (i == 16) {
            return new DrawableResource("drawable:ic_star_active", B6.b_2.Q(new ResourceItem(EmptySet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/drawable/ic_star_active.xml", -1L, -1L)));
        }
        // Index 15 is the last five-density entry; every branch from 14 down to 0 builds a single
        // XML item.
        if (i == 15) {
            return new DrawableResource("drawable:ic_sign_up_bonus", D_2.Y(new ResourceItem[] {new ResourceItem(B6.b_2.Q(DensityQualifier.HDPI), "composeResources/vybs.composeapp.generated.resources/drawable-hdpi/ic_sign_up_bonus.png", -1L, -1L), new ResourceItem(B6.b_2.Q(DensityQualifier.MDPI), "composeResources/vybs.composeapp.generated.resources/drawable-mdpi/ic_sign_up_bonus.png", -1L, -1L), new ResourceItem(B6.b_2.Q(DensityQualifier.XHDPI), "composeResources/vybs.composeapp.generated.resources/drawable-xhdpi/ic_sign_up_bonus.png", -1L, -1L), new ResourceItem(B6.b_2.Q(DensityQualifier.XXHDPI), "composeResources/vybs.composeapp.generated.resources/drawable-xxhdpi/ic_sign_up_bonus.png", -1L, -1L), new ResourceItem(B6.b_2.Q(DensityQualifier.XXXHDPI), "composeResources/vybs.composeapp.generated.resources/drawable-xxxhdpi/ic_sign_up_bonus.png", -1L, -1L)}));
        }
        if (i == 14) {
            return new DrawableResource("drawable:ic_secure", B6.b_2.Q(new ResourceItem(EmptySet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/drawable/ic_secure.xml", -1L, -1L)));
        }
        if (i == 13) {
            return new DrawableResource("drawable:ic_sand_clock", B6.b_2.Q(new ResourceItem(EmptySet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/drawable/ic_sand_clock.xml", -1L, -1L)));
        }
        if (i == 12) {
            return new DrawableResource("drawable:ic_right", B6.b_2.Q(new ResourceItem(EmptySet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/drawable/ic_right.xml", -1L, -1L)));
        }
        if (i == 11) {
            return new DrawableResource("drawable:ic_profile", B6.b_2.Q(new ResourceItem(EmptySet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/drawable/ic_profile.xml", -1L, -1L)));
        }
        if (i == 10) {
            return new DrawableResource("drawable:ic_arrow_sharp", B6.b_2.Q(new ResourceItem(EmptySet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/drawable/ic_arrow_sharp.xml", -1L, -1L)));
        }
        if (i == 9) {
            return new DrawableResource("drawable:ic_premium", B6.b_2.Q(new ResourceItem(EmptySet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/drawable/ic_premium.xml", -1L, -1L)));
        }
        if (i == 8) {
            return new DrawableResource("drawable:ic_play_rounded", B6.b_2.Q(new ResourceItem(EmptySet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/drawable/ic_play_rounded.xml", -1L, -1L)));
        }
        if (i == 7) {
            return new DrawableResource("drawable:ic_play", B6.b_2.Q(new ResourceItem(EmptySet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/drawable/ic_play.xml", -1L, -1L)));
        }
        if (i == 6) {
            return new DrawableResource("drawable:ic_close_circled", B6.b_2.Q(new ResourceItem(EmptySet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/drawable/ic_close_circled.xml", -1L, -1L)));
        }
        if (i == 5) {
            return new DrawableResource("drawable:ic_notifications", B6.b_2.Q(new ResourceItem(EmptySet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/drawable/ic_notifications.xml", -1L, -1L)));
        }
        if (i == 4) {
            return new DrawableResource("drawable:ic_not_much", B6.b_2.Q(new ResourceItem(EmptySet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/drawable/ic_not_much.xml", -1L, -1L)));
        }
        if (i == 3) {
            return new DrawableResource("drawable:ic_my_offers", B6.b_2.Q(new ResourceItem(EmptySet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/drawable/ic_my_offers.xml", -1L, -1L)));
        }
        if (i == 2) {
            return new DrawableResource("drawable:ic_money_stack_primary", B6.b_2.Q(new ResourceItem(EmptySet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/drawable/ic_money_stack_primary.xml", -1L, -1L)));
        }
        if (i == 1) {
            return new DrawableResource("drawable:ic_money_stack", B6.b_2.Q(new ResourceItem(EmptySet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/drawable/ic_money_stack.xml", -1L, -1L)));
        }
        // Index 0 is the lowest mapped value. A negative index fails every branch above and this
        // one, then falls through to the final return.
        if (i == 0) {
            return new DrawableResource("drawable:ic_money_flat", B6.b_2.Q(new ResourceItem(EmptySet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/drawable/ic_money_flat.xml", -1L, -1L)));
        }
        // Reached for any index outside 0 to 28, for example 29 or -1, so an out-of-range value
        // produces an icon rather than an exception. The ic_bonus icon has no index of its own and
        // is only ever built here.
        return new DrawableResource("drawable:ic_bonus", B6.b_2.Q(new ResourceItem(EmptySet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/drawable/ic_bonus.xml", -1L, -1L)));
    }

    /**
     * Accepts any int without range checking. Whether the value maps to a dedicated icon is only
     * decided later, inside invoke().
     */
    public DrawableResourceFactory(int i) {
        this.index = i;
    }
}
