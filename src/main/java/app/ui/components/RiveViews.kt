package app.ui.components

import app.rive.runtime.kotlin.RiveAnimationView

/** Rive's animation view, as the rating, loading and error animations use it. */
typealias RiveView = RiveAnimationView

/** Rive's animation view, as the claim button uses it. */
typealias RiveButtonView = RiveAnimationView
