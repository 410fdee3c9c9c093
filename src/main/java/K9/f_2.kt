/*
 * Any object that implements d can be passed wherever a three-argument Kotlin function is
 * expected.
 */
package K9

/**
 * Kotlin's Function3 (kotlin.jvm.functions) under its shrunk name, whose invoke the shrinker
 * renamed d: implementing d implements invoke.
 */
interface f_2 : Function3<Any?, Any?, Any?, Any?> {
    fun d(p1: Any?, p2: Any?, p3: Any?): Any?

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = d(p1, p2, p3)
}
