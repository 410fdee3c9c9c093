package app.tracking

import android.hardware.SensorManager
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Holds the [SensorManager] and related tracking state and
 * generates an anonymous identifier for analytics events.
 */
internal object SensorTracker {
    /**
     * Volatile so a write from one thread is seen by reads on others.
     */
    @Volatile
    var initialized = false

    /** Unique identifier for anonymous tracking, generated once and reused */
    @JvmStatic
    val anonymousId: String?
        get() {
            // Returns null when M4.a_2.b is true for this class or when generating the id throws.
            if (M4.a_2.b(SensorTracker::class.java)) return null
            return try {
                // Created on first read and stored in uuid, so later reads return the same id.
                if (uuid == null) {
                    uuid = UUID.randomUUID().toString()
                }
                uuid as String
            } catch (t: Throwable) {
                M4.a_2.a(t, SensorTracker::class.java)
                null
            }
        }

    var uuid: String? = null

    val listenerInstance = SensorEventHandler()
    val firstLaunch = AtomicBoolean(true)
    var sensorManager: SensorManager? = null
    var sensorListener: SensorListener? = null
    val running = AtomicBoolean(false)
}
