/*
 * A content state that only holds a timer string. Equality and the hash depend only on timer, so
 * two states with the same timer compare equal.
 */
package navigation

/**
 * Represents that a timer is running.
 */
internal class RunningState(val timer: String) :
    navigation.ContentState {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is navigation.RunningState) return false

        return this.timer == other.timer
    }

    override fun hashCode(): Int {
        return timer.hashCode()
    }

    override fun toString(): String {
        return "Running(timer=$timer)"
    }
}
