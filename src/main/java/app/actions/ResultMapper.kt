/*
 * One-argument function whose kind picks what it does: kind 0 disables a Toggle and returns Unit,
 * kinds 1 and 2 read a Direction's value, ignore it and return Requester.Default, and every other
 * kind passes a TargetNode to resolveTarget. The companion keeps one instance for each kind from 0
 * to 4.
 */
package app.actions

import kotlin.jvm.internal.Lambda

class ResultMapper(arity: Int, private val kind: Int) : Lambda<Any?>(arity), (Any?) -> Any? {
    override fun invoke(captured: Any?): Any? = when (kind) {
        0 -> {
            (captured as Toggle).setEnabled(false)
            Unit
        }
        1 -> {
            (captured as Direction).value
            Requester.Default
        }
        2 -> {
            (captured as Direction).value
            Requester.Default
        }
        3 -> resolveTarget(captured as TargetNode)
        else -> resolveTarget(captured as TargetNode)
    }

    companion object {
        val FIRST = ResultMapper(1, 0)
        val SECOND = ResultMapper(1, 1)
        val THIRD = ResultMapper(1, 2)
        val FOURTH = ResultMapper(1, 3)
        val FIFTH = ResultMapper(1, 4)
    }
}
