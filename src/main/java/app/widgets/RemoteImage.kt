/*
 * Wraps Coil's AsyncImage with no content description, passing the URL, modifier and content scale
 * through unchanged, so accessibility services treat the image as decorative.
 */
package app.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage

/** An image loaded from [url] (Coil); nothing is drawn while [url] is null or not loaded. */
@Composable
fun RemoteImage(url: String?, modifier: Modifier = Modifier, contentScale: ContentScale = ContentScale.Fit) {
    AsyncImage(model = url, contentDescription = null, modifier = modifier, contentScale = contentScale)
}
