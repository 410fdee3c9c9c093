/*
 * A when over SessionResult needs no else, since all three outcomes are singletons declared here.
 */
package app.rewards

/**
 * How a session start ended: a new sign-up, Terms still to approve, or a returning user.
 */
sealed interface SessionResult

data object SessionResultSuccess : SessionResult

data object SessionResultOther : SessionResult

data object SessionResultRetry : SessionResult
