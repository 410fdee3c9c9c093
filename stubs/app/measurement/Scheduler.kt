// Stand-in for Google Play services measurement's worker thread (not a served library).
package app.measurement

class Scheduler {
    /** Checks that the caller runs on the worker thread; there is no worker thread here. */
    fun validate() {
    }
}
