// Stand-in for Google Play services measurement's global state (not a served library).
package app.measurement

object MeasurementState {
    /** The running measurement instance; null while measurement has not started. */
    @JvmField
    var instance: Any? = null
}
