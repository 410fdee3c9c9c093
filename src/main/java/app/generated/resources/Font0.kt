/*
 * Gives each Kanit weight and style of Res.font its holder in FontResources, and casts the
 * holder's value to FontResource on every read.
 */
package app.generated.resources

import app.resources.FontResources
import org.jetbrains.compose.resources.FontResource

/**
 * The getter has no backing field and runs on each read; only the holder decides whether the font
 * is built once.
 */
val Res.font.Kanit_Black: FontResource
    get() = FontResources.kanitBlack.value as FontResource

val Res.font.Kanit_BlackItalic: FontResource
    get() = FontResources.kanitBlackItalic.value as FontResource

val Res.font.Kanit_Bold: FontResource
    get() = FontResources.kanitBold.value as FontResource

val Res.font.Kanit_BoldItalic: FontResource
    get() = FontResources.kanitBoldItalic.value as FontResource

val Res.font.Kanit_ExtraBold: FontResource
    get() = FontResources.kanitExtraBold.value as FontResource

val Res.font.Kanit_ExtraBoldItalic: FontResource
    get() = FontResources.kanitExtraBoldItalic.value as FontResource

val Res.font.Kanit_ExtraLight: FontResource
    get() = FontResources.kanitExtraLight.value as FontResource

val Res.font.Kanit_ExtraLightItalic: FontResource
    get() = FontResources.kanitExtraLightItalic.value as FontResource

/**
 * Kanit_Italic is the italic of the regular weight and pairs with Kanit_Regular.
 */
val Res.font.Kanit_Italic: FontResource
    get() = FontResources.kanitItalic.value as FontResource

val Res.font.Kanit_Light: FontResource
    get() = FontResources.kanitLight.value as FontResource

val Res.font.Kanit_LightItalic: FontResource
    get() = FontResources.kanitLightItalic.value as FontResource

val Res.font.Kanit_Medium: FontResource
    get() = FontResources.kanitMedium.value as FontResource

val Res.font.Kanit_MediumItalic: FontResource
    get() = FontResources.kanitMediumItalic.value as FontResource

/**
 * Each of the nine weights from Thin to Black has an upright and an italic getter, eighteen in
 * all.
 */
val Res.font.Kanit_Regular: FontResource
    get() = FontResources.kanitRegular.value as FontResource

val Res.font.Kanit_SemiBold: FontResource
    get() = FontResources.kanitSemiBold.value as FontResource

val Res.font.Kanit_SemiBoldItalic: FontResource
    get() = FontResources.kanitSemiBoldItalic.value as FontResource

val Res.font.Kanit_Thin: FontResource
    get() = FontResources.kanitThin.value as FontResource

/**
 * A holder with a value of another type throws ClassCastException on the first read of its getter.
 */
val Res.font.Kanit_ThinItalic: FontResource
    get() = FontResources.kanitThinItalic.value as FontResource
