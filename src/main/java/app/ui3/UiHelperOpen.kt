package app.ui3

import app.events.RequestSignal

/** Fires [signal] (UiHelper.complete): the rating prompt is done with without showing the modal. */
fun UiHelper.Companion.open(signal: RequestSignal<Unit>) = complete(signal)
