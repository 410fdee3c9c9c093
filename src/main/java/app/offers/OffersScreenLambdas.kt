/*
 * Draws one of four fixed Compose layouts, chosen by the integer given at construction: 0 shows
 * the offers_empty text, 1 the offer_placeholder image, and 2 the ic_cta icon with the offers_cta
 * label. Any other value shows the offers_section_title heading. The companion holds shared
 * instances for 0, 1 and 2, so the heading case needs an instance built elsewhere with another
 * value. The scope argument is never read.
 */
package app.offers

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.common.ScreenPadding as ScreenHorizontalPadding
import app.generated.resources.Res
import app.generated.resources.ic_cta
import app.generated.resources.offer_placeholder
import app.generated.resources.offers_cta
import app.generated.resources.offers_empty
import app.generated.resources.offers_section_title
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

class OffersScreenLambdas(private val switchingField: Int) {
    @Composable
    operator fun invoke(scope: Any?) {
        // Any value other than 0, 1 or 2, for example 3 or -1, takes the else branch.
        when (switchingField) {
            0 -> {
                Text(
                    text = stringResource(Res.string.offers_empty),
                    modifier = Modifier.fillMaxWidth().padding(24.dp),
                    textAlign = TextAlign.Center
                )
            }
            1 -> {
                Image(
                    painter = painterResource(Res.drawable.offer_placeholder),
                    contentDescription = null,
                    modifier = Modifier.padding(2.dp)
                )
            }
            2 -> {
                // The icon and the text are emitted straight into the caller's layout, with no Row
                // added here, so the caller decides how they are arranged.
                Icon(
                    painter = painterResource(Res.drawable.ic_cta),
                    contentDescription = null,
                    modifier = Modifier.padding(end = 4.dp).padding(vertical = 8.dp)
                )
                Text(
                    text = stringResource(Res.string.offers_cta),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.SemiBold
                )
            }
            else -> {
                // Top padding is applied first, then horizontal padding from the aliased
                // ScreenPadding.
                Text(
                    text = stringResource(Res.string.offers_section_title),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp)
                        .padding(horizontal = ScreenHorizontalPadding),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.SemiBold
                )
            }
        }
    }

    companion object {
        /**
         * Selects branch 0, the offers_empty text.
         */
        val HeaderMetadata = OffersScreenLambdas(0)
        /**
         * Selects branch 1, the placeholder image.
         */
        val ItemMetadata = OffersScreenLambdas(1)
        /**
         * Selects branch 2, the icon with its label.
         */
        val ButtonMetadata = OffersScreenLambdas(2)
    }
}
