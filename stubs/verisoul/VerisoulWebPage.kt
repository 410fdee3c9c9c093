// Stand-in for Verisoul's web SDK page (a fraud-prevention service): the app's WebView loads the
// page, whose script posts {"session_id": ...} to the app's JSBridge. No outside page is loaded
// here: once the WebView is set up, the stand-in posts a new session id through the same bridge.
package verisoul

import android.webkit.WebView
import java.util.UUID

object VerisoulWebPage {
    /** Loads the page into [webView]; its message reaches [bridge] (JSBridge.verisoulHandler). */
    fun load(webView: WebView, bridge: (String) -> Unit) {
        webView.post { bridge("{\"session_id\":\"${UUID.randomUUID()}\"}") }
    }
}
