package H0

import androidx.compose.ui.platform.UriHandler

/** Compose's UriHandler under its shrunk name. */
typealias m0_2 = UriHandler

/** Opens [uri] (openUri). */
fun UriHandler.a(uri: String) = openUri(uri)
