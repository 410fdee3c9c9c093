/*
 * Shares one mutable activity reference between MainActivity, which sets it, and the work that
 * needs one.
 */
package app.activity

import androidx.activity.ComponentActivity

/**
 * The activity on screen, set by MainActivity while it exists, for work that needs an activity
 * (sign-in, review and permission dialogs).
 */
interface ActivityHolder {
    var activity: ComponentActivity?
}

class ActivityHolderImpl : ActivityHolder {
    override var activity: ComponentActivity? = null
}
