package app.capture

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * The input method manager of a text field's [view], as Compose foundation's InputMethodManagerImpl
 * starts stylus handwriting with it.
 */
class CaptureController(val view: View) {
    /** The system's input method manager. */
    fun captureSession(): InputMethodManager =
        view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
}
