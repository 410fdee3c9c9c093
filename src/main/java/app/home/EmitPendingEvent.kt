package app.home

/**
 * Emits pending system message events.
 */
internal suspend fun HomeViewModel.emitPendingEvent() {

    systemMessages.value =
        popupRepository.fetchSystemMessages()

    // Runs after the assignment so it sees the freshly fetched messages.
    showSystemMessage()
}
