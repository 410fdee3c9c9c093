/*
 * Gives the profile and task screens their string resources. Each Lazy one resolves its Res.string
 * entry on first access and keeps it, while countLabel reads its entry on every access.
 */
package app.resources

import app.generated.resources.Res
import app.generated.resources.task_completed_repetitions_of_max
import app.generated.resources.view_all_total_count
import app.generated.resources.view_profile_delete_account_button
import app.generated.resources.view_profile_delete_account_cancel
import app.generated.resources.view_profile_sign_out
import org.jetbrains.compose.resources.StringResource

/**
 * String resources of the profile and task screens under the names those screens use.
 */
object StringResources {
    /** Label of the profile's text button. */
    val buttonLabel: Lazy<StringResource> = lazy { Res.string.view_profile_sign_out }

    /** Count label of a task timeline row; takes the formatted count. */
    val countLabel: StringResource
        get() = Res.string.view_all_total_count

    /** Labels of the account text buttons, variants 0, 1 and the rest. */
    val primaryButtonLabel: Lazy<StringResource> = lazy { Res.string.view_profile_delete_account_button }
    /**
     * Variant 1, the cancel text of account deletion.
     */
    val secondaryButtonLabel: Lazy<StringResource> = lazy { Res.string.view_profile_delete_account_cancel }
    /**
     * Same resource as buttonLabel: every variant past 1 shows the sign-out text.
     */
    val tertiaryButtonLabel: Lazy<StringResource> = lazy { Res.string.view_profile_sign_out }
}
