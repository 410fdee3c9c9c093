/*
 * Lets auth code name the activity holder without importing app.activity.
 */
package app.auth

typealias ActivityHolder = app.activity.ActivityHolder
