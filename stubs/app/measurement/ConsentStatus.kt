// Stand-in for Google Play services measurement's consent status (not a served library).
package app.measurement

enum class ConsentStatus {
    UNINITIALIZED,
    POLICY,
    DENIED,
    GRANTED,
}
