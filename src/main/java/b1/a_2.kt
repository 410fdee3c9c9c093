package b1

import androidx.compose.ui.unit.Constraints

/** Compose's Constraints accessors under their shrunk name; a Constraints travels as its packed Long. */
object a_2 {
    /** hasBoundedWidth. */
    @JvmStatic
    fun e(constraints: Long): Boolean = Constraints(constraints).hasBoundedWidth

    /** maxHeight. */
    @JvmStatic
    fun h(constraints: Long): Int = Constraints(constraints).maxHeight

    /** maxWidth. */
    @JvmStatic
    fun i(constraints: Long): Int = Constraints(constraints).maxWidth

    /** minWidth. */
    @JvmStatic
    fun k(constraints: Long): Int = Constraints(constraints).minWidth
}
