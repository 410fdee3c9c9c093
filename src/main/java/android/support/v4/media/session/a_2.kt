/*
 * Defines a base class carrying an integer kind, date-format helpers on its companion, a converter
 * that turns bracket or anchor markup into clickable links, and the withdrawal details screen. The
 * screen collects the withdrawal and its reward token from LinksViewModel and asks it to load by
 * id. It draws each field once that field becomes non-null.
 */
package android.support.v4.media.session

import androidx.compose.ui.text.fromHtml
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.actions.viewModelAction
import app.common.formatBalance
import app.generated.resources.Res
import app.generated.resources.withdrawal_details_date_label
import app.generated.resources.withdrawal_details_reward_code_label
import app.generated.resources.withdrawal_details_reward_link_description
import app.generated.resources.withdrawal_details_reward_link_label
import app.generated.resources.withdrawal_details_status_approved
import app.generated.resources.withdrawal_details_status_failed
import app.generated.resources.withdrawal_details_status_label
import app.generated.resources.withdrawal_details_status_pending
import app.generated.resources.withdrawal_details_title
import app.links.LinksViewModel
import app.rewards.WithdrawalStatus
import app.ui.components.MessageHost
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.viewmodel.koinViewModel

/**
 * The arguments a notification carries for the screen it opens.
 */
abstract class a_2(@JvmField val kind: Int) {
    /** Statics R8 merged into this class (kotlinx-datetime's format-builder defaults, below). */
    companion object
}

/**
 * A second name for a_2; both names refer to the same class.
 */
typealias AppMetrikaNotificationArgs = a_2

/** builder.year(): the year, zero-padded to four digits (kotlinx-datetime's default). */
fun a_2.Companion.b0(builder: kotlinx.datetime.format.DateTimeFormatBuilder.WithDate) = builder.year()

/** builder.monthNumber(): the month, zero-padded to two digits. */
fun a_2.Companion.A(builder: kotlinx.datetime.format.DateTimeFormatBuilder.WithDate) = builder.monthNumber()

/** builder.dayOfMonth(): the day, zero-padded to two digits. */
fun a_2.Companion.q(builder: kotlinx.datetime.format.DateTimeFormatBuilder.WithDate) = builder.dayOfMonth()

/**
 * A link of a marked-up text ([k]) that runs [onClick] when tapped.
 */
fun o(onClick: () -> Unit): androidx.compose.ui.text.LinkInteractionListener =
    androidx.compose.ui.text.LinkInteractionListener { onClick() }

/**
 * [text] with its links: each `[name]label[/]` part (and each `<a href="name">label</a>`) becomes
 * a link showing label, tapped through the listener [links] gives for name; line breaks are kept.
 */
fun k(
    text: String,
    vararg links: Pair<String, androidx.compose.ui.text.LinkInteractionListener>,
): androidx.compose.ui.text.AnnotatedString {
    // With duplicate names the last pair wins, so links ("terms" to A, "terms" to B) route taps to
    // B.
    val listeners = links.toMap()
    // For example, [terms]Read[/] becomes <a href="terms">Read</a>. Names allow word characters
    // and hyphens, and the lazy label stops at the first [/]. Since . does not match line breaks,
    // a label cannot span lines.
    val html = text
        .replace(Regex("""\[([\w-]+)](.*?)\[/]"""), "<a href=\"$1\">$2</a>")
        .replace("\n", "<br>")
    // fromHtml turns each anchor into a Url annotation whose url is its href, and that name picks
    // the listener. A name with no listener, or a link that is not a Url, does nothing.
    return androidx.compose.ui.text.AnnotatedString.fromHtml(html, linkInteractionListener = { link ->
        val url = (link as? androidx.compose.ui.text.LinkAnnotation.Url)?.url
        listeners[url]?.onClick(link)
    })
}

/**
 * The withdrawal details screen of [withdrawalId]: the product, amount, date and status and, once
 * the withdrawal is completed, its reward (the code to copy and the link to open). Opening it marks
 * a completed withdrawal seen.
 */
@Composable
fun a_2.Companion.d(withdrawalId: String, onBack: () -> Unit, viewModel: LinksViewModel = koinViewModel()) {
    // Both flows are collected, so the screen recomposes whenever the loaded withdrawal or its
    // token changes.
    val withdrawal by viewModel.withdrawal.collectAsState()
    val token by viewModel.token.collectAsState()
    // Keyed on withdrawalId, load runs once on entry and again only when the id changes, not on
    // recomposition; a change of id cancels the earlier effect.
    LaunchedEffect(withdrawalId) { viewModel.load(withdrawalId) }

    // The whole screen, header included, scrolls as one column.
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBack) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
            Text(stringResource(Res.string.withdrawal_details_title), fontSize = 20.sp, fontWeight = FontWeight.Bold)
        }
        // Below the header, nothing shows until a withdrawal is loaded.
        withdrawal?.let { shown ->
            Column(Modifier.padding(horizontal = 16.dp)) {
                // A missing product name shows as an empty line.
                Text(shown.productName.orEmpty(), fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
                Text(formatBalance(shown.amountCents), fontSize = 22.sp, fontWeight = FontWeight.Bold)
                Text(stringResource(Res.string.withdrawal_details_date_label), color = Color(0xFF6B6B6B), modifier = Modifier.padding(top = 16.dp))
                // The creation instant is shown as a date in the device's time zone, in ISO
                // year-month-day form; a missing instant gives an empty line.
                Text(shown.createdAt?.toLocalDateTime(TimeZone.currentSystemDefault())?.date?.toString().orEmpty())
                Text(stringResource(Res.string.withdrawal_details_status_label), color = Color(0xFF6B6B6B), modifier = Modifier.padding(top = 16.dp))
                // Every status other than COMPLETED and FAILED reads as pending.
                val status = when (shown.status) {
                    WithdrawalStatus.COMPLETED -> Res.string.withdrawal_details_status_approved
                    WithdrawalStatus.FAILED -> Res.string.withdrawal_details_status_failed
                    else -> Res.string.withdrawal_details_status_pending
                }
                Text(stringResource(status))
                // The code section appears only when a token with a code exists;
                // SelectionContainer lets the user select and copy the code.
                token?.code?.let { code ->
                    Text(stringResource(Res.string.withdrawal_details_reward_code_label), color = Color(0xFF6B6B6B), modifier = Modifier.padding(top = 16.dp))
                    SelectionContainer { Text(code, fontSize = 18.sp, fontWeight = FontWeight.Bold) }
                }
                // The link itself is only checked for presence here; remember, keyed on viewModel,
                // keeps the same click action across recompositions.
                token?.link?.let {
                    Text(stringResource(Res.string.withdrawal_details_reward_link_description), modifier = Modifier.padding(top = 16.dp))
                    // Opens the reward link (case 25).
                    Button(onClick = remember(viewModel) { viewModelAction(viewModel, 25) }, modifier = Modifier.padding(top = 8.dp)) {
                        Text(stringResource(Res.string.withdrawal_details_reward_link_label))
                    }
                }
            }
        }
    }

    // MessageHost sits outside the column and is fed the view model's mutableState.
    MessageHost(viewModel.mutableState)
}
