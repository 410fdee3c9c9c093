package H0

import androidx.compose.ui.platform.UriHandler

/** Opens [uri] (openUri). */
fun UriHandler.a(uri: String) = openUri(uri)
