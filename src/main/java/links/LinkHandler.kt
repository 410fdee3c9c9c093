/*
 * Turns a resolved deep link into a view intent aimed back at the same activity.
 */
package links

import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import com.singular.sdk.SingularLinkHandler
import com.singular.sdk.SingularLinkParams

/**
 * Hands a deep link that the attribution SDK resolved to the activity as a new intent, where the
 * app's deep-link handling picks it up.
 */
class LinkHandler(
    @JvmField val activity: ComponentActivity,
    @JvmField val kind: Int,
) : SingularLinkHandler {
    override fun onResolved(params: SingularLinkParams) {
        // With no deep link in the result, nothing starts.
        val deeplink = params.deeplink ?: return
        // Single-top delivers the intent to a running top instance instead of stacking a copy.
        activity.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse(deeplink), activity, activity.javaClass)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP),
        )
    }
}
