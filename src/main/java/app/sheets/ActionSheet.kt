/*
 * Implemented by sheets whose button calls onAction.
 */
package app.sheets

/** A sheet with an action button; [onAction] runs the action. */
interface ActionSheet {
    fun onAction()
}
