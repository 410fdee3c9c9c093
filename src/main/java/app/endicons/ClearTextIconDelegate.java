package app.endicons;

import android.widget.EditText;

/**
 * The clear-text end icon of a text field (Material's ClearTextEndIconDelegate, which is
 * package-private there): a tap empties the field.
 */
public abstract class ClearTextIconDelegate {
    /** The field's edit text, null before one is attached. */
    public EditText editText;

    /** Shows the icon as the field's text now asks. */
    public abstract void refreshIconState();
}
