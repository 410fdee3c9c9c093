/*
 * Implements a click listener whose action depends on kind. It can run a lambda, cancel a dialog,
 * trigger a sheet action, clear an end-icon's text field, toggle a dropdown or flip password
 * visibility. The target must have the type that kind expects, or the click throws
 * ClassCastException.
 */
package app.ui.components

import android.app.Dialog

import app.endicons.ClearTextIconDelegate
import app.endicons.DropdownIconDelegate
import app.endicons.PasswordToggleDelegate

import app.sheets.ActionSheet

import android.text.method.PasswordTransformationMethod
import android.view.View

class ClickHandler(val target: Any?, val kind: Int) : View.OnClickListener {
    override fun onClick(p0: View?) {
        when (this.kind) {
            0 -> {
                (this.target as () -> Unit).invoke()
            }
            1 -> {
                val dialog = (this.target as Dialog)
                // Calling cancel rather than dismiss also notifies any cancel listener on the
                // dialog.
                dialog.cancel()
            }
            2 -> {
                val sheet = (this.target as ActionSheet)
                sheet.onAction()
            }
            3 -> {
                (this.target as com.google.android.material.datepicker.l_2).W()
                throw NullPointerException()
            }
            4 -> {
                val field = (this.target as ClearTextIconDelegate)
                val input = field.editText
                // With no attached EditText the click does nothing. Otherwise the text is cleared
                // and the icon is refreshed so it matches the now-empty field.
                if (input != null) {
                    input.text?.clear()
                    field.refreshIconState()
                }
            }
            5 -> {
                val view = (this.target as DropdownIconDelegate)
                view.toggleDropdown()
            }
            else -> {
                val field = (this.target as PasswordToggleDelegate)
                val input = field.editText
                if (input != null) {
                    // Reads the cursor before the transformation method changes, because swapping
                    // the method can move it. getSelectionEnd gives -1 when there is no selection,
                    // and the check below skips that case.
                    val pos = input.getSelectionEnd()
                    val currentInput = field.editText
                    // A masked field becomes plain text by removing the transformation. Any other
                    // state, including no method at all, becomes masked.
                    if (currentInput != null && currentInput.transformationMethod is PasswordTransformationMethod) {
                        field.editText.setTransformationMethod(null)
                    } else {
                        field.editText.setTransformationMethod(PasswordTransformationMethod.getInstance())
                    }

                    // Keeps the cursor where it was after toggling visibility
                    if (pos >= 0) {
                        field.editText.setSelection(pos)
                    }
                    // Refreshes the icon after the toggle so it shows the new visibility.
                    field.refreshIconState()
                }
            }
        }
    }

}
