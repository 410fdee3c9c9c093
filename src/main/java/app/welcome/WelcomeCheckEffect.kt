package app.welcome

import app.util.trackScreen

// Publishes the download link when an update is required; otherwise refreshes the sign-in state
// and either signals a signed-in user or logs the welcome screen.
suspend fun WelcomeViewModel.WelcomeCheckEffect() {
  if (updateChecker.isUpdateRequired()) {
    downloadLink.value = updateChecker.getDownloadLink()
    // Returning skips the sign-in refresh, leaving showWelcome unchanged while an update is
    // required.
    return
  }
  val signedIn = authManager.refreshSignedIn()
  showWelcome.value = !signedIn
  if (signedIn) signedInEvents.tryEmit(Unit) else trackScreen(analytics, "Welcome", emptyList())
}
