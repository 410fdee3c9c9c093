package feed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.rewards.Offer
import coil3.compose.AsyncImage
import W.compiledComposable

/**
 * The item content of the keep-playing row: the tile of [offers] at the item's index, whose tap
 * hands the offer to [onClick]. [kind] picks the content of the lambda group; 0 is the tile.
 */
class OfferRowContent(
    private val offers: List<*>,
    private val onClick: (Any?) -> Any?,
    private val kind: Int,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        compiledComposable<(Offer, (Any?) -> Any?, Composer, Int) -> Unit>(tile)(offers[index] as Offer, onClick, composer, 0)
    }

    private companion object {
        /** A 150 dp tile: the offer's cover and its title on one line. */
        val tile: @Composable (Offer, (Any?) -> Any?) -> Unit = { offer, onClick ->
            Column(
                modifier = Modifier
                    .width(150.dp)
                    .clip(MaterialTheme.shapes.small)
                    .clickable { onClick(offer) },
            ) {
                AsyncImage(
                    model = (offer.coverImage ?: offer.iconImage)?.url,
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth().aspectRatio(1.85f).clip(MaterialTheme.shapes.small),
                    contentScale = ContentScale.Crop,
                )
                Text(
                    text = offer.title,
                    modifier = Modifier.padding(top = 6.dp),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
    }
}
