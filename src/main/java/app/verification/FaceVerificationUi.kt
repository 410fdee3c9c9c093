/*
 * Hosts the face-verification screen. On first composition it asks the withdrawal view model for a
 * verification page. When the view model's verificationUrl flow yields a URL, the screen shows
 * that page in a JavaScript-enabled WebView under a back button. The view model's state goes to a
 * message host composed after the page.
 */
package app.verification

import android.annotation.SuppressLint
import android.webkit.WebView
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.navigation.NavBackStackEntry
import app.ui.components.MessageHost
import app.withdrawal.WithdrawalViewModel
import org.koin.compose.viewmodel.koinViewModel

/** The face-verification destination of PopBackStackLambda's group. */
object FaceVerificationUi {
    /**
     * Face verification (Screen.FaceVerification): asks the backend for a verification page
     * (POST face-verification) and shows it; back ([onBack]) leaves.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Composable
    fun FaceVerificationScreen(
        onBack: () -> Unit,
        boxScope: AnimatedContentScope?,
        navBackStackEntry: NavBackStackEntry?,
        viewModel: WithdrawalViewModel = koinViewModel(),
    ) {
        // Keyed on Unit, so the request runs once each time the screen enters composition, not on
        // every recomposition.
        LaunchedEffect(Unit) { viewModel.verifyFace() }
        // While the URL is null, only the back button is shown.
        val url by viewModel.verificationUrl.collectAsState()
        Column(Modifier.fillMaxSize()) {
            IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
            // The factory creates the WebView once, and update calls loadUrl again each time a
            // different URL arrives.
            url?.let { page ->
                AndroidView(
                    factory = { context -> WebView(context).apply { settings.javaScriptEnabled = true } },
                    update = { it.loadUrl(page) },
                    modifier = Modifier.fillMaxSize(),
                )
            }
        }
        MessageHost(viewModel.state)
    }
}
