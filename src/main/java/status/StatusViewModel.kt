/*
 * Lets any type with a refresh method stand behind SwitchableAction's kind 16.
 */
package status

/**
 * The view model SwitchableAction's kind 16 refreshes while a screen state holds a value. Which of
 * the app's view models it is was not identified (several have refresh()); only refresh() is called.
 */
interface StatusViewModel {
    fun refresh()
}
