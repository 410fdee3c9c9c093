package app.runtime

/** Compose's Composer, as the restart lambdas of TwoArgDispatcher name it. */
typealias UiComposer = androidx.compose.runtime.Composer
