/*
 * Configures a WebView by enabling JavaScript and DOM storage and exposing a JSBridge to page
 * scripts under the name JSBridge.
 */
package co.garvidex.app.ui.component.webview

import android.webkit.WebView

class WebViewSetup(
    val onSessionId: (String) -> Unit
) : (WebView) -> Unit {
    override fun invoke(webView: WebView) {
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.addJavascriptInterface(
            JSBridge(onSessionId),
            "JSBridge"
        )
    }
}
