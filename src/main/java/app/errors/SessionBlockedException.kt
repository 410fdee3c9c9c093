/*
 * Re-exports app.session.SessionBlockedException here, so both names denote one class.
 */
package app.errors

typealias SessionBlockedException = app.session.SessionBlockedException
