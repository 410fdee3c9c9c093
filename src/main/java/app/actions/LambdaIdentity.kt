/*
 * Function adapter whose delegate is always ResultMapper.FIRST, so any two LambdaIdentity
 * instances are equal and share one hash code.
 */
package app.actions

import kotlin.jvm.internal.FunctionAdapter

class LambdaIdentity : FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = ResultMapper.FIRST

    override fun equals(other: Any?): Boolean =
        other is LambdaIdentity &&
            other is FunctionAdapter &&
            ResultMapper.FIRST == other.getFunctionDelegate()

    override fun hashCode(): Int = ResultMapper.FIRST.hashCode()
}
