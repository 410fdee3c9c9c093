package app.endicons;

/**
 * The dropdown end icon of a text field (Material's DropdownMenuEndIconDelegate, which is
 * package-private there): a tap opens or closes the field's dropdown.
 */
public abstract class DropdownIconDelegate {
    /** Opens the dropdown when it is closed, closes it otherwise. */
    public abstract void toggleDropdown();
}
