// Stand-in for the base class of Google Play services measurement's components (not a served
// library): each component keeps the measurement context it belongs to.
package app.measurement

abstract class ConfigBase(
    /** The measurement context (an [AnalyticsContext]) this component belongs to. */
    @JvmField val context: Any,
) {
    /** Checks that the component is used where it may be (its thread). */
    abstract fun validate()
}
