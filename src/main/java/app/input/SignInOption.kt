/*
 * Draws one welcome page as a centered column, using the page's padding, image and title.
 */
package app.input

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.welcome.WelcomePage

/**
 * One page of the welcome pager: its picture above its title.
 */
@Composable
fun SignInOption(page: WelcomePage, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.padding(page.padding),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // weight(1f, fill = false) lets the image take at most the height left after the title
        // without stretching it to fill that space, so a tall picture shrinks instead of pushing
        // the title out of view. The content description is null, so accessibility services skip
        // the image.
        Image(page.image, contentDescription = null, modifier = Modifier.fillMaxWidth().weight(1f, fill = false))
        Text(
            text = page.title,
            modifier = Modifier.padding(horizontal = 24.dp, vertical = 16.dp),
            color = Color(0xFF022B0C),
            fontSize = 28.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
        )
    }
}
