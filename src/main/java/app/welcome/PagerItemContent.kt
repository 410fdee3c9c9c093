/*
 * Builds the page renderer for a welcome pager, logging each shown page's index and drawing the
 * matching sign-in option.
 */
package app.welcome

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import app.input.SignInOption
import app.analytics.Analytics
import app.analytics.logEvent

/**
 * The page index must fall within pages, or the list lookup throws.
 */
fun PagerItemContent(tracker: Analytics, pages: List<WelcomePage>): @Composable PagerScope.(page: Int) -> Unit = { page ->
  // Logs each gallery page once it is shown
  LaunchedEffect(Unit) {
    tracker.logEvent("welcome.gallery_item_viewed", Pair("gallery_item_index", page))
  }
  SignInOption(pages[page], Modifier.fillMaxSize())
}
