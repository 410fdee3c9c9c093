/*
 * Lets navigation carry a Screen value as a route argument by turning it into JSON with
 * kotlinx.serialization. In a Bundle it is kept as a plain JSON string. In a route string it is
 * JSON that is then URI-encoded, and parseValue undoes the URI encoding before parsing.
 */
package app.deeplink

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavType
import co.garvidex.app.navigation.Screen
import kotlinx.serialization.json.Json

class ScreenNavType(
    isNullableAllowed: Boolean,
) : NavType<Screen>(isNullableAllowed) {
    override fun get(bundle: Bundle, key: String): Screen? {
        // A missing key gives null without parsing anything.
        return bundle.getString(key)?.let {
            Json.decodeFromString<Screen?>(it)
        }
    }

    override fun parseValue(value: String): Screen {
        val decodeValue = Uri.decode(value)
        return Json.decodeFromString<Screen>(decodeValue)
    }

    override fun put(bundle: Bundle, key: String, value: Screen) {
        bundle.putString(key, Json.encodeToString<Screen>(value))
    }

    override fun serializeAsValue(value: Screen): String {
        val encodeValue = Json.encodeToString<Screen>(value)
        return Uri.encode(encodeValue)
    }
}
