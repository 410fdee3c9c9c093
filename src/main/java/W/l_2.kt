package W

import androidx.compose.runtime.Composer

/** Composer.Empty: what rememberedValue gives for a slot that holds nothing yet. */
val Composer.Companion.a: Any
    get() = Empty
