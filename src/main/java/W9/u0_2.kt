/*
 * Exposes, as u0_2.b, an accessor that reads a job's parent-handle field as the job itself.
 */
package W9

/** kotlinx.coroutines' JobSupport statics under their shrunk name. */
internal object u0_2 {
    /** The field of a job's parent handle (R8's b). */
    @JvmField
    val b = ParentHandleField
}

/**
 * JobSupport's parentHandle field, read as its field updater would; the handle (internal to the
 * library) is given as the job itself, which leads to the same parent (see [q_2]).
 */
internal object ParentHandleField {
    /**
     * A null or non-Job argument makes this cast throw.
     */
    fun get(job: Any?): Any? = job as i0_2
}
