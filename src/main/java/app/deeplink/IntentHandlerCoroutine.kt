package app.deeplink

/**
 * The same coroutine as [IntentActionCoroutine] (the shrinker kept one copy per call site), joined
 * under that one class.
 */
typealias IntentHandlerCoroutine = IntentActionCoroutine
