// Stand-in for Google Play services measurement's service holder (not a served library): the
// components measurement code reaches one another through.
package app.measurement

class AnalyticsContext {
    @JvmField var eventStore: EventStore? = null
    @JvmField var flusher: Flusher? = null
    @JvmField var scheduler: Scheduler? = null
    @JvmField var sessionStore: SessionStore? = null

    companion object {
        /** Throws IllegalStateException when [component] has not been created. */
        @JvmStatic
        fun checkInitialized(component: Any?) {
            if (component == null) throw IllegalStateException("Component not created")
        }

        /** Throws IllegalStateException when [component] has not been created. */
        @JvmStatic
        fun checkActive(component: Any?) {
            if (component == null) throw IllegalStateException("Component not created")
        }
    }
}
