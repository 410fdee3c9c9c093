/*
 * Walks the user through a short series of steps for an offer whose task went untracked, keeping
 * the current step as an Int that survives recreation. The step is saved under offerId as its key,
 * so a different offer starts again at the intro. The intro leads to a yes/no question, and each
 * answer leads to its own ending. Both endings show the same button, which runs one OfferActions
 * instance built from the injected Analytics and onShowFunOffer. The back arrow always calls
 * onBack from any step; it never steps back through the flow.
 */
package app.support

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.analytics.Analytics
import app.buttons.ActionButton
import app.common.ScreenPadding
import app.generated.resources.Res
import app.generated.resources.offer_troubleshoot_installed_before_description
import app.generated.resources.offer_troubleshoot_installed_before_question_title
import app.generated.resources.offer_troubleshoot_installed_before_title
import app.generated.resources.offer_troubleshoot_intro_description
import app.generated.resources.offer_troubleshoot_intro_start
import app.generated.resources.offer_troubleshoot_intro_title
import app.generated.resources.offer_troubleshoot_not_installed_before_title
import app.generated.resources.offer_troubleshoot_start_another
import app.generated.resources.offer_troubleshoot_title
import app.generated.resources.offer_troubleshoot_wait_more
import app.offers.OfferActions
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.koinInject

/**
 * Why a task of the offer [offerId] was not tracked, in steps: the intro, then whether the game was
 * on the device before, then the answer for that case. Start another game (logged) runs
 * [onShowFunOffer].
 */
@Composable
fun OfferTroubleshootScreen(
    offerId: String,
    onBack: () -> Unit,
    onShowFunOffer: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Injected on each composition and used only as a key and argument for the remembered action
    // below.
    val analytics = koinInject<Analytics>()
    // Remembered with both inputs as keys, so one instance is reused across recompositions and
    // rebuilt only when either input changes. It is handed to the endings' button as its click
    // handler.
    val startAnother = remember(analytics, onShowFunOffer) { OfferActions(analytics, onShowFunOffer, 1) }
    // 0 the intro, 1 the question, 2 installed before, 3 never installed.
    var step by rememberSaveable(offerId) { mutableIntStateOf(0) }
    // The arrow sits outside the padded column, so it lines up with the screen edge rather than
    // the body text.
    Column(modifier = modifier.fillMaxSize()) {
        IconButton(onClick = onBack) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
        }
        // Each step's content is spaced 16.dp apart and centred horizontally.
        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = ScreenPadding),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The title is the same on every step; only the content under it changes.
            Text(text = stringResource(Res.string.offer_troubleshoot_title), fontSize = 22.sp, fontWeight = FontWeight.Bold)
            // Any value other than 0 or 1 falls into the else branch, so an unexpected saved value
            // still renders an ending rather than nothing.
            when (step) {
                // Intro: two paragraphs and a button that advances the flow.
                0 -> {
                    Paragraph(stringResource(Res.string.offer_troubleshoot_intro_title))
                    Paragraph(stringResource(Res.string.offer_troubleshoot_intro_description))
                    // Writing the state triggers a recomposition, and the when then picks branch
                    // 1.
                    ActionButton(stringResource(Res.string.offer_troubleshoot_intro_start), { step = 1 }, Modifier.fillMaxWidth(), rounded = true)
                }
                // The question offers two answers of different emphasis, which lead to different
                // endings.
                1 -> {
                    Paragraph(stringResource(Res.string.offer_troubleshoot_installed_before_question_title))
                    // Answer "installed before" moves to step 2.
                    ActionButton(stringResource(Res.string.offer_troubleshoot_installed_before_title), { step = 2 }, Modifier.fillMaxWidth(), rounded = true)
                    // The outlined style sets the other answer apart; it moves to step 3.
                    OutlinedButton(onClick = { step = 3 }, modifier = Modifier.fillMaxWidth()) {
                        Text(stringResource(Res.string.offer_troubleshoot_not_installed_before_title))
                    }
                }
                else -> {
                    // Only step 2 gets the installed-before text; 3, or any other value, gets the
                    // wait-more text.
                    Paragraph(
                        stringResource(
                            if (step == 2) Res.string.offer_troubleshoot_installed_before_description
                            else Res.string.offer_troubleshoot_wait_more
                        )
                    )
                    // Both endings share this action; running it does not change step.
                    ActionButton(stringResource(Res.string.offer_troubleshoot_start_another), startAnother, Modifier.fillMaxWidth(), rounded = true)
                }
            }
        }
    }
}

/**
 * The shared body-text style of the steps.
 */
@Composable
private fun Paragraph(text: String) {
    // Full width, so textAlign can centre text that wraps across several lines.
    Text(text = text, modifier = Modifier.fillMaxWidth(), textAlign = TextAlign.Center, fontSize = 16.sp)
}
