/*
 * Exposes shared resource handles as static LazyResource fields, each made by passing a factory
 * object to UiHelpers.lazy, plus four getters that return StringResource values from the generated
 * String0Kt accessors. Three factory kinds feed the fields: IndexedResourceProvider,
 * CommonEntryFactory and ResourceEntryFactory, each built with a single int. For
 * ResourceEntryFactory, indices 0 to 8 give drawables. Field initializers and the static block run
 * once, in source order, when the class is first initialized, so reading any one field runs every
 * wrapping call in the class.
 */
package app.resources;

import app.ui.UiHelpers;
import providers.IndexedResourceProvider;
import lazy.LazyResource;
import app.generated.resources.Res;
import app.generated.resources.String0Kt;
import org.jetbrains.compose.resources.StringResource;

/**
 * Being abstract it cannot be instantiated itself, and every member is static, so nothing here
 * needs an instance.
 */
public abstract class CommonResources {
    /**
     * Field initializers like this one run before the static block, in the order written. Each
     * field passes a different int to its own factory type, but the same int can recur across
     * types: 22 and 28 go to both IndexedResourceProvider and CommonEntryFactory.
     */
    public static final LazyResource providedResource14 = UiHelpers.lazy(new IndexedResourceProvider(14));
    public static final LazyResource providedResource16 = UiHelpers.lazy(new IndexedResourceProvider(16));
    public static final LazyResource providedResource28 = UiHelpers.lazy(new IndexedResourceProvider(28));
    /**
     * Read a number together with the factory it is passed to, since commonResource22 and
     * providedResource22 are built from different classes.
     */
    public static final LazyResource commonResource10 = UiHelpers.lazy(new CommonEntryFactory(10));
    public static final LazyResource commonResource22 = UiHelpers.lazy(new CommonEntryFactory(22));
    public static final LazyResource commonResource29 = UiHelpers.lazy(new CommonEntryFactory(29));
    /**
     * Each ResourceEntryFactory index must match a case in its invoke switch: 0 gives
     * drawable:ic_bonus_star, 1 ic_cashout, 2 ic_check and 3 ic_check_circled. An index with no
     * case falls to the default string entry instead of failing.
     */
    public static final LazyResource icBonusStar = UiHelpers.lazy(new ResourceEntryFactory(0));
    public static final LazyResource icCashout = UiHelpers.lazy(new ResourceEntryFactory(1));
    public static final LazyResource icCheck = UiHelpers.lazy(new ResourceEntryFactory(2));
    public static final LazyResource icCheckCircled = UiHelpers.lazy(new ResourceEntryFactory(3));
    public static final LazyResource providedResource25 = UiHelpers.lazy(new IndexedResourceProvider(25));
    public static final LazyResource commonResource6 = UiHelpers.lazy(new CommonEntryFactory(6));
    public static final LazyResource commonResource17 = UiHelpers.lazy(new CommonEntryFactory(17));
    public static final LazyResource commonResource28 = UiHelpers.lazy(new CommonEntryFactory(28));
    /**
     * Indices 4 to 8 continue the drawable cases. icContinuePlayingPattern, at 5, is the entry
     * built from several density-specific PNG files rather than one XML file.
     */
    public static final LazyResource icCongratulations = UiHelpers.lazy(new ResourceEntryFactory(4));
    public static final LazyResource icContinuePlayingPattern = UiHelpers.lazy(new ResourceEntryFactory(5));
    public static final LazyResource icCopy = UiHelpers.lazy(new ResourceEntryFactory(6));
    public static final LazyResource icDown = UiHelpers.lazy(new ResourceEntryFactory(7));
    public static final LazyResource icEarn = UiHelpers.lazy(new ResourceEntryFactory(8));
    public static final LazyResource providedResource15 = UiHelpers.lazy(new IndexedResourceProvider(15));
    /**
     * These blank finals get their values in the static block. Java requires each to be assigned
     * exactly once before initialization ends, so dropping or repeating an assignment is a compile
     * error.
     */
    public static final LazyResource providedResource18;
    public static final LazyResource providedResource19;
    public static final LazyResource providedResource21;
    public static final LazyResource providedResource22;
    public static final LazyResource providedResource23;
    public static final LazyResource providedResource24;
    public static final LazyResource providedResource26;
    public static final LazyResource providedResource27;
    public static final LazyResource providedResource29;
    public static final LazyResource commonResource0;
    public static final LazyResource commonResource1;
    public static final LazyResource commonResource2;
    public static final LazyResource commonResource3;
    public static final LazyResource commonResource4;
    public static final LazyResource commonResource5;
    public static final LazyResource commonResource8;
    public static final LazyResource commonResource9;
    public static final LazyResource commonResource11;
    public static final LazyResource commonResource12;
    public static final LazyResource commonResource13;
    public static final LazyResource commonResource14;
    public static final LazyResource commonResource15;
    public static final LazyResource commonResource16;
    public static final LazyResource commonResource18;
    public static final LazyResource commonResource19;
    public static final LazyResource commonResource20;
    public static final LazyResource commonResource21;
    public static final LazyResource commonResource23;
    public static final LazyResource commonResource24;
    public static final LazyResource commonResource25;
    public static final LazyResource commonResource26;
    public static final LazyResource commonResource27;

    static {
        // Some entries are created without being kept
        UiHelpers.lazy(new IndexedResourceProvider(17));
        // Runs after every field initializer above, as part of the same one-time class
        // initialization.
        providedResource18 = UiHelpers.lazy(new IndexedResourceProvider(18));
        providedResource19 = UiHelpers.lazy(new IndexedResourceProvider(19));
        UiHelpers.lazy(new IndexedResourceProvider(20));
        providedResource21 = UiHelpers.lazy(new IndexedResourceProvider(21));
        providedResource22 = UiHelpers.lazy(new IndexedResourceProvider(22));
        providedResource23 = UiHelpers.lazy(new IndexedResourceProvider(23));
        providedResource24 = UiHelpers.lazy(new IndexedResourceProvider(24));
        providedResource26 = UiHelpers.lazy(new IndexedResourceProvider(26));
        providedResource27 = UiHelpers.lazy(new IndexedResourceProvider(27));
        providedResource29 = UiHelpers.lazy(new IndexedResourceProvider(29));
        commonResource0 = UiHelpers.lazy(new CommonEntryFactory(0));
        commonResource1 = UiHelpers.lazy(new CommonEntryFactory(1));
        commonResource2 = UiHelpers.lazy(new CommonEntryFactory(2));
        commonResource3 = UiHelpers.lazy(new CommonEntryFactory(3));
        commonResource4 = UiHelpers.lazy(new CommonEntryFactory(4));
        commonResource5 = UiHelpers.lazy(new CommonEntryFactory(5));
        UiHelpers.lazy(new CommonEntryFactory(7));
        commonResource8 = UiHelpers.lazy(new CommonEntryFactory(8));
        commonResource9 = UiHelpers.lazy(new CommonEntryFactory(9));
        commonResource11 = UiHelpers.lazy(new CommonEntryFactory(11));
        commonResource12 = UiHelpers.lazy(new CommonEntryFactory(12));
        commonResource13 = UiHelpers.lazy(new CommonEntryFactory(13));
        commonResource14 = UiHelpers.lazy(new CommonEntryFactory(14));
        commonResource15 = UiHelpers.lazy(new CommonEntryFactory(15));
        commonResource16 = UiHelpers.lazy(new CommonEntryFactory(16));
        commonResource18 = UiHelpers.lazy(new CommonEntryFactory(18));
        commonResource19 = UiHelpers.lazy(new CommonEntryFactory(19));
        commonResource20 = UiHelpers.lazy(new CommonEntryFactory(20));
        commonResource21 = UiHelpers.lazy(new CommonEntryFactory(21));
        commonResource23 = UiHelpers.lazy(new CommonEntryFactory(23));
        commonResource24 = UiHelpers.lazy(new CommonEntryFactory(24));
        commonResource25 = UiHelpers.lazy(new CommonEntryFactory(25));
        commonResource26 = UiHelpers.lazy(new CommonEntryFactory(26));
        commonResource27 = UiHelpers.lazy(new CommonEntryFactory(27));
    }

    /** Text of the button that opens the offer troubleshooting. */
    public static StringResource getTroubleshootAction() {
        // Resolved through the generated accessor on every call rather than held in a static field
        // like the handles above.
        return String0Kt.getOffer_details_troubleshoot(Res.string.INSTANCE);
    }

    /**
     * Follows the same pattern as the other getters: a generated String0Kt accessor called with
     * the Res.string singleton.
     */
    public static StringResource getOk() {
        return String0Kt.getOk(Res.string.INSTANCE);
    }

    public static StringResource getCancel() {
        // The value comes from the view_profile_delete_account_cancel key, so changing that key's
        // text also changes what every caller of getCancel shows.
        return String0Kt.getView_profile_delete_account_cancel(Res.string.INSTANCE);
    }

    /** Text of the bonus banner; takes the formatted bonus. */
    public static StringResource getBannerText() {
        // Reads the task_list_bonus_title key, so the banner shows whatever text that key holds.
        return String0Kt.getTask_list_bonus_title(Res.string.INSTANCE);
    }
}
