/*
 * Zero-argument function that returns false for kind 0 and Unit for any other kind; the companion
 * holds one instance of each.
 */
package app.actions

import kotlin.jvm.internal.Lambda

class ConstantSupplier(arity: Int, private val kind: Int) : Lambda<Any>(arity), () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> false
        else -> Unit
    }

    companion object {
        val FALSE_SUPPLIER = ConstantSupplier(0, 0)
        val UNIT_SUPPLIER = ConstantSupplier(0, 1)
    }
}
