package app.endicons;

import android.widget.EditText;

/**
 * The password toggle end icon of a text field (Material's PasswordToggleEndIconDelegate, which is
 * package-private there): a tap shows or masks the field's text.
 */
public abstract class PasswordToggleDelegate {
    /** The field's edit text, null before one is attached. */
    public EditText editText;

    /** Shows the icon as the field's masking now asks. */
    public abstract void refreshIconState();
}
