/*
 * Clears only Firebase's data; the event tracker keeps its state.
 */
package app.analytics

/** Clears what analytics keeps about the signed-out user on the device (Firebase's analytics data). */
fun Analytics.reset() {
    firebase.resetAnalyticsData()
}
