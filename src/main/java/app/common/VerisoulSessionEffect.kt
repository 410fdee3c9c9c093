/*
 * Obtains a Verisoul session id from a WebView that stays in the layout at zero size; both
 * WebViewSetup and the JSBridge handler receive onSessionId, and the page is loaded only after
 * setup has run on the view.
 */
package app.common

import android.webkit.WebView
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import co.garvidex.app.ui.component.webview.JSBridge
import co.garvidex.app.ui.component.webview.WebViewSetup
import verisoul.VerisoulWebPage

/**
 * Verisoul's session page in an invisible WebView, with the JSBridge (WebViewSetup) it hands its
 * session id to: [onSessionId] gets the id ("" when the page's message has none), which the
 * session start waits for.
 */
@Composable
fun VerisoulSessionEffect(onSessionId: (String) -> Unit) {
    // The factory runs when the view enters composition, so the page loads once per appearance
    // rather than on recomposition.
    AndroidView(
        factory = { context ->
            WebView(context).also { webView ->
                WebViewSetup(onSessionId)(webView)
                VerisoulWebPage.load(webView, JSBridge(onSessionId)::verisoulHandler)
            }
        },
        modifier = Modifier.size(0.dp),
    )
}
