package app.home

/**
 * Emits pending system message events.
 */
internal suspend fun HomeViewModel.emitPendingEvent() {

    systemMessages.value =
        notificationHelper.fetchSystemMessages()

    // Runs after the assignment so it sees the freshly fetched messages.
    showSystemMessage()
}
