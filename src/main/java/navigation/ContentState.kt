/*
 * Sealed, so a when over its kinds needs no else branch.
 */
package navigation

/**
 * What a countdown shows: the time left, or that it has run out.
 */
sealed interface ContentState

internal data object Expired : ContentState
