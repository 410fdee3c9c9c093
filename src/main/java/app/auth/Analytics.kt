/*
 * Lets auth code name the analytics class without importing app.analytics.
 */
package app.auth

typealias Analytics = app.analytics.Analytics
