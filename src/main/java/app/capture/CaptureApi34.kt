/*
 * Aliases Compose foundation's API 34 handwriting starter and adds dispatch, which passes the
 * input method manager and view straight to its startStylusHandwriting.
 */
package app.capture

import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.compose.foundation.text.input.internal.Api34StartStylusHandwriting

/** Compose foundation's API 34 stylus handwriting start (Api34StartStylusHandwriting). */
internal typealias CaptureApi34 = Api34StartStylusHandwriting

/** Starts stylus handwriting in [view]. */
internal fun Api34StartStylusHandwriting.dispatch(imm: InputMethodManager, view: View) {
    startStylusHandwriting(imm, view)
}
