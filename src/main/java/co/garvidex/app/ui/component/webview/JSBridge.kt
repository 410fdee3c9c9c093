/*
 * Takes JSON messages from a WebView page's JavaScript and passes their session_id field to the
 * onSessionId callback.
 */
package co.garvidex.app.ui.component.webview

import android.webkit.JavascriptInterface
import androidx.annotation.Keep
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import logging.LogLevel
import logging.Logger

@Keep
internal class JSBridge(private val onSessionId: (String) -> Unit) {

    @JavascriptInterface
    fun verisoulHandler(message: String) {
        // Malformed JSON, a non-object message or a non-primitive session_id all end in onFailure
        // and report an empty id; a missing key also gives an empty id.
        runCatching {
            val json = Json
                .decodeFromString<JsonElement>(message)
                .jsonObject
            val sessionId = json["session_id"]
                ?.jsonPrimitive
                ?.content
                .orEmpty()
            onSessionId(sessionId)
        }.onFailure {
            Logger.log(LogLevel.DEBUG, it, "Failed to parse Verisoul session_id")
            onSessionId("")
        }
    }
}
