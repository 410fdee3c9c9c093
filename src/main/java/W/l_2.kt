package W

import androidx.compose.runtime.Composer

/** Compose's Composer.Companion under its shrunk name. */
typealias l_2 = Composer.Companion

/** Composer.Empty: what rememberedValue gives for a slot that holds nothing yet. */
val Composer.Companion.a: Any
    get() = Empty
