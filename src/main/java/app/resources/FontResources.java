/*
 * Exposes one static handle per weight and style of the Kanit family, each made by wrapping a
 * ResourceEntryFactory with an index from 9 to 26 through UiHelpers.lazy. That factory's invoke
 * maps each of these indices to a FontResource backed by a single .ttf file.
 */
package app.resources;

import app.ui.UiHelpers;
import lazy.LazyResource;

public abstract class FontResources {
    public static final LazyResource kanitBlack = UiHelpers.lazy(new ResourceEntryFactory(9));
    /**
     * BlackItalic takes 26, the last font index, not the slot after Black, so field order does not
     * follow index order. A new font needs a fresh case in ResourceEntryFactory and a matching
     * index here.
     */
    public static final LazyResource kanitBlackItalic = UiHelpers.lazy(new ResourceEntryFactory(26));
    public static final LazyResource kanitBold = UiHelpers.lazy(new ResourceEntryFactory(10));
    public static final LazyResource kanitBoldItalic = UiHelpers.lazy(new ResourceEntryFactory(11));
    public static final LazyResource kanitExtraBold = UiHelpers.lazy(new ResourceEntryFactory(12));
    public static final LazyResource kanitExtraBoldItalic = UiHelpers.lazy(new ResourceEntryFactory(13));
    public static final LazyResource kanitExtraLight = UiHelpers.lazy(new ResourceEntryFactory(14));
    public static final LazyResource kanitExtraLightItalic = UiHelpers.lazy(new ResourceEntryFactory(15));
    public static final LazyResource kanitItalic = UiHelpers.lazy(new ResourceEntryFactory(16));
    public static final LazyResource kanitLight = UiHelpers.lazy(new ResourceEntryFactory(17));
    public static final LazyResource kanitLightItalic = UiHelpers.lazy(new ResourceEntryFactory(18));
    public static final LazyResource kanitMedium = UiHelpers.lazy(new ResourceEntryFactory(19));
    public static final LazyResource kanitMediumItalic = UiHelpers.lazy(new ResourceEntryFactory(20));
    public static final LazyResource kanitRegular = UiHelpers.lazy(new ResourceEntryFactory(21));
    public static final LazyResource kanitSemiBold = UiHelpers.lazy(new ResourceEntryFactory(22));
    public static final LazyResource kanitSemiBoldItalic = UiHelpers.lazy(new ResourceEntryFactory(23));
    public static final LazyResource kanitThin = UiHelpers.lazy(new ResourceEntryFactory(24));
    public static final LazyResource kanitThinItalic = UiHelpers.lazy(new ResourceEntryFactory(25));
}
