package androidx.compose.ui

import androidx.compose.runtime.Composer

/** Compose UI's modifier materialization (Composer.materialize) as compiled layout code calls it. */
fun materializeModifier(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
