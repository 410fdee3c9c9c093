/*
 * Maps an int to one Compose Multiplatform resource descriptor, built fresh on each invoke call.
 * The holder classes pass instances to UiHelpers.lazy, so the int chosen at construction fixes
 * which descriptor a field gets. Indices 0 to 8 give drawables, 9 to 26 fonts and 27 a plural
 * string; 28 and every other value give strings. Each descriptor pairs an id with a set of
 * ResourceItem records naming a file under composeResources. No state changes after construction.
 */
package app.resources;

import org.jetbrains.compose.resources.DensityQualifier;
import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.FontResource;
import org.jetbrains.compose.resources.PluralStringResource;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.StringResource;
import app.ui.UiHelpers;
import kotlin.jvm.functions.Function0;
import collections.ArraySets;
import collections.CommonSourceSet;

/**
 * Implements the raw Function0 type, so invoke returns Object. A caller that needs
 * DrawableResource, FontResource, PluralStringResource or StringResource has to cast, knowing
 * which index it passed.
 */
public final class ResourceEntryFactory implements Function0 {
    /**
     * Set once by the constructor and read only by invoke. It is public and final, so it can be
     * read but not changed.
     */
    public final int resourceIndex;

    /**
     * Accepts any int without checking. Values outside 0 to 28, negatives included, are not
     * rejected here and later fall to the default case.
     */
    public ResourceEntryFactory(int i) {
        this.resourceIndex = i;
    }

    // Builds the resource entry selected by resourceIndex
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Worked trace: new ResourceEntryFactory(7).invoke() reaches case 7 and returns a
        // DrawableResource with id drawable:ic_down and one ResourceItem for drawable/ic_down.xml.
        // With 26 it returns the Kanit-BlackItalic font. Each call constructs new objects, even on
        // the same instance.
        switch (this.resourceIndex) {
            case 0:
                // Single-file entries pass CommonSourceSet.INSTANCE in the argument position where
                // case 5 passes one-element density sets.
                CommonSourceSet commonSourceSet = CommonSourceSet.INSTANCE;
                // The id prefix drawable: matches the drawable folder in the path. The two
                // trailing longs are -1L for every drawable and font, whereas the string entries
                // further down give specific values.
                return new DrawableResource("drawable:ic_bonus_star", UiHelpers.singletonSet(new ResourceItem(commonSourceSet, "composeResources/vybs.composeapp.generated.resources/drawable/ic_bonus_star.xml", -1L, -1L)));
            case 1:
                CommonSourceSet commonSourceSet2 = CommonSourceSet.INSTANCE;
                return new DrawableResource("drawable:ic_cashout", UiHelpers.singletonSet(new ResourceItem(commonSourceSet2, "composeResources/vybs.composeapp.generated.resources/drawable/ic_cashout.xml", -1L, -1L)));
            case 2:
                CommonSourceSet commonSourceSet3 = CommonSourceSet.INSTANCE;
                return new DrawableResource("drawable:ic_check", UiHelpers.singletonSet(new ResourceItem(commonSourceSet3, "composeResources/vybs.composeapp.generated.resources/drawable/ic_check.xml", -1L, -1L)));
            case 3:
                CommonSourceSet commonSourceSet4 = CommonSourceSet.INSTANCE;
                return new DrawableResource("drawable:ic_check_circled", UiHelpers.singletonSet(new ResourceItem(commonSourceSet4, "composeResources/vybs.composeapp.generated.resources/drawable/ic_check_circled.xml", -1L, -1L)));
            case 4:
                CommonSourceSet commonSourceSet5 = CommonSourceSet.INSTANCE;
                return new DrawableResource("drawable:ic_congratulations", UiHelpers.singletonSet(new ResourceItem(commonSourceSet5, "composeResources/vybs.composeapp.generated.resources/drawable/ic_congratulations.xml", -1L, -1L)));
            case 5:
                // This is the only entry with more than one file: the same PNG at five densities.
                // Each file is tagged with a one-element density set instead of the common source
                // set. Adding a density needs another ResourceItem whose path uses the matching
                // drawable-* folder.
                return new DrawableResource("drawable:ic_continue_playing_pattern", ArraySets.toSet(new ResourceItem(UiHelpers.singletonSet(DensityQualifier.HDPI), "composeResources/vybs.composeapp.generated.resources/drawable-hdpi/ic_continue_playing_pattern.png", -1L, -1L), new ResourceItem(UiHelpers.singletonSet(DensityQualifier.MDPI), "composeResources/vybs.composeapp.generated.resources/drawable-mdpi/ic_continue_playing_pattern.png", -1L, -1L), new ResourceItem(UiHelpers.singletonSet(DensityQualifier.XHDPI), "composeResources/vybs.composeapp.generated.resources/drawable-xhdpi/ic_continue_playing_pattern.png", -1L, -1L), new ResourceItem(UiHelpers.singletonSet(DensityQualifier.XXHDPI), "composeResources/vybs.composeapp.generated.resources/drawable-xxhdpi/ic_continue_playing_pattern.png", -1L, -1L), new ResourceItem(UiHelpers.singletonSet(DensityQualifier.XXXHDPI), "composeResources/vybs.composeapp.generated.resources/drawable-xxxhdpi/ic_continue_playing_pattern.png", -1L, -1L)));
            case 6:
                CommonSourceSet commonSourceSet6 = CommonSourceSet.INSTANCE;
                return new DrawableResource("drawable:ic_copy", UiHelpers.singletonSet(new ResourceItem(commonSourceSet6, "composeResources/vybs.composeapp.generated.resources/drawable/ic_copy.xml", -1L, -1L)));
            case 7:
                CommonSourceSet commonSourceSet7 = CommonSourceSet.INSTANCE;
                return new DrawableResource("drawable:ic_down", UiHelpers.singletonSet(new ResourceItem(commonSourceSet7, "composeResources/vybs.composeapp.generated.resources/drawable/ic_down.xml", -1L, -1L)));
            // This is the last drawable case, and every index from 9 on is taken by fonts, plurals
            // and strings. A new drawable must take an unused number, because renumbering would
            // change what existing fields receive.
            case 8:
                CommonSourceSet commonSourceSet8 = CommonSourceSet.INSTANCE;
                return new DrawableResource("drawable:ic_earn", UiHelpers.singletonSet(new ResourceItem(commonSourceSet8, "composeResources/vybs.composeapp.generated.resources/drawable/ic_earn.xml", -1L, -1L)));
            // Fonts run from 9 to 26. Each id uses an underscore (font:Kanit_Black) where the file
            // name uses a hyphen (Kanit-Black.ttf), and both must name the same face.
            case 9:
                CommonSourceSet commonSourceSet9 = CommonSourceSet.INSTANCE;
                return new FontResource("font:Kanit_Black", UiHelpers.singletonSet(new ResourceItem(commonSourceSet9, "composeResources/vybs.composeapp.generated.resources/font/Kanit-Black.ttf", -1L, -1L)));
            case 10:
                CommonSourceSet commonSourceSet10 = CommonSourceSet.INSTANCE;
                return new FontResource("font:Kanit_Bold", UiHelpers.singletonSet(new ResourceItem(commonSourceSet10, "composeResources/vybs.composeapp.generated.resources/font/Kanit-Bold.ttf", -1L, -1L)));
            case 11:
                CommonSourceSet commonSourceSet11 = CommonSourceSet.INSTANCE;
                return new FontResource("font:Kanit_BoldItalic", UiHelpers.singletonSet(new ResourceItem(commonSourceSet11, "composeResources/vybs.composeapp.generated.resources/font/Kanit-BoldItalic.ttf", -1L, -1L)));
            case 12:
                CommonSourceSet commonSourceSet12 = CommonSourceSet.INSTANCE;
                return new FontResource("font:Kanit_ExtraBold", UiHelpers.singletonSet(new ResourceItem(commonSourceSet12, "composeResources/vybs.composeapp.generated.resources/font/Kanit-ExtraBold.ttf", -1L, -1L)));
            case 13:
                CommonSourceSet commonSourceSet13 = CommonSourceSet.INSTANCE;
                return new FontResource("font:Kanit_ExtraBoldItalic", UiHelpers.singletonSet(new ResourceItem(commonSourceSet13, "composeResources/vybs.composeapp.generated.resources/font/Kanit-ExtraBoldItalic.ttf", -1L, -1L)));
            case 14:
                CommonSourceSet commonSourceSet14 = CommonSourceSet.INSTANCE;
                return new FontResource("font:Kanit_ExtraLight", UiHelpers.singletonSet(new ResourceItem(commonSourceSet14, "composeResources/vybs.composeapp.generated.resources/font/Kanit-ExtraLight.ttf", -1L, -1L)));
            case 15:
                CommonSourceSet commonSourceSet15 = CommonSourceSet.INSTANCE;
                return new FontResource("font:Kanit_ExtraLightItalic", UiHelpers.singletonSet(new ResourceItem(commonSourceSet15, "composeResources/vybs.composeapp.generated.resources/font/Kanit-ExtraLightItalic.ttf", -1L, -1L)));
            case 16:
                CommonSourceSet commonSourceSet16 = CommonSourceSet.INSTANCE;
                return new FontResource("font:Kanit_Italic", UiHelpers.singletonSet(new ResourceItem(commonSourceSet16, "composeResources/vybs.composeapp.generated.resources/font/Kanit-Italic.ttf", -1L, -1L)));
            case 17:
                CommonSourceSet commonSourceSet17 = CommonSourceSet.INSTANCE;
                return new FontResource("font:Kanit_Light", UiHelpers.singletonSet(new ResourceItem(commonSourceSet17, "composeResources/vybs.composeapp.generated.resources/font/Kanit-Light.ttf", -1L, -1L)));
            case 18:
                CommonSourceSet commonSourceSet18 = CommonSourceSet.INSTANCE;
                return new FontResource("font:Kanit_LightItalic", UiHelpers.singletonSet(new ResourceItem(commonSourceSet18, "composeResources/vybs.composeapp.generated.resources/font/Kanit-LightItalic.ttf", -1L, -1L)));
            case 19:
                CommonSourceSet commonSourceSet19 = CommonSourceSet.INSTANCE;
                return new FontResource("font:Kanit_Medium", UiHelpers.singletonSet(new ResourceItem(commonSourceSet19, "composeResources/vybs.composeapp.generated.resources/font/Kanit-Medium.ttf", -1L, -1L)));
            case 20:
                CommonSourceSet commonSourceSet20 = CommonSourceSet.INSTANCE;
                return new FontResource("font:Kanit_MediumItalic", UiHelpers.singletonSet(new ResourceItem(commonSourceSet20, "composeResources/vybs.composeapp.generated.resources/font/Kanit-MediumItalic.ttf", -1L, -1L)));
            case 21:
                CommonSourceSet commonSourceSet21 = CommonSourceSet.INSTANCE;
                return new FontResource("font:Kanit_Regular", UiHelpers.singletonSet(new ResourceItem(commonSourceSet21, "composeResources/vybs.composeapp.generated.resources/font/Kanit-Regular.ttf", -1L, -1L)));
            case 22:
                CommonSourceSet commonSourceSet22 = CommonSourceSet.INSTANCE;
                return new FontResource("font:Kanit_SemiBold", UiHelpers.singletonSet(new ResourceItem(commonSourceSet22, "composeResources/vybs.composeapp.generated.resources/font/Kanit-SemiBold.ttf", -1L, -1L)));
            case 23:
                CommonSourceSet commonSourceSet23 = CommonSourceSet.INSTANCE;
                return new FontResource("font:Kanit_SemiBoldItalic", UiHelpers.singletonSet(new ResourceItem(commonSourceSet23, "composeResources/vybs.composeapp.generated.resources/font/Kanit-SemiBoldItalic.ttf", -1L, -1L)));
            case 24:
                CommonSourceSet commonSourceSet24 = CommonSourceSet.INSTANCE;
                return new FontResource("font:Kanit_Thin", UiHelpers.singletonSet(new ResourceItem(commonSourceSet24, "composeResources/vybs.composeapp.generated.resources/font/Kanit-Thin.ttf", -1L, -1L)));
            case 25:
                CommonSourceSet commonSourceSet25 = CommonSourceSet.INSTANCE;
                return new FontResource("font:Kanit_ThinItalic", UiHelpers.singletonSet(new ResourceItem(commonSourceSet25, "composeResources/vybs.composeapp.generated.resources/font/Kanit-ThinItalic.ttf", -1L, -1L)));
            // BlackItalic sits after ThinItalic rather than next to Black, so the font cases
            // follow neither alphabetical nor weight order. Its holder field refers to it by 26.
            case 26:
                CommonSourceSet commonSourceSet26 = CommonSourceSet.INSTANCE;
                return new FontResource("font:Kanit_BlackItalic", UiHelpers.singletonSet(new ResourceItem(commonSourceSet26, "composeResources/vybs.composeapp.generated.resources/font/Kanit-BlackItalic.ttf", -1L, -1L)));
            // The plural and string cases take an extra key argument equal to the id without its
            // plurals: or string: prefix. They all read the same strings.commonMain.cvr file.
            case 27:
                CommonSourceSet commonSourceSet27 = CommonSourceSet.INSTANCE;
                // The two longs differ per entry: 10 and 107 here, 118 and 21 for agree, 14732 and
                // 69 for the default. They have to match that file's contents, and editing the
                // file without updating them would point these entries at the wrong data.
                return new PluralStringResource("plurals:feed_available_offers_count", "feed_available_offers_count", UiHelpers.singletonSet(new ResourceItem(commonSourceSet27, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 10L, 107L)));
            case 28:
                CommonSourceSet commonSourceSet28 = CommonSourceSet.INSTANCE;
                // Uses the same string file as the plural above, so the same rule about its two
                // longs applies.
                return new StringResource("string:agree", "agree", UiHelpers.singletonSet(new ResourceItem(commonSourceSet28, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 118L, 21L)));
            // Catches every index other than 0 to 28, so a mistyped or out-of-range index silently
            // yields this string descriptor instead of throwing. There is no explicit case 29.
            default:
                CommonSourceSet commonSourceSet29 = CommonSourceSet.INSTANCE;
                // Like agree, this is a plain StringResource with one ResourceItem, and only its
                // id, key and two longs differ.
                return new StringResource("string:welcome_force_update_dialog_title", "welcome_force_update_dialog_title", UiHelpers.singletonSet(new ResourceItem(commonSourceSet29, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 14732L, 69L)));
        }
    }
}
