/*
 * Lets auth code name the rewards package's SessionResult without that import.
 */
package app.auth

typealias SessionResult = app.rewards.SessionResult
