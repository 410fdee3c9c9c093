package W3

import androidx.compose.ui.layout.MeasurePolicy
import coil3.compose.internal.UseMinConstraintsMeasurePolicy

/** Coil's measure policies under their shrunk name. */
object c_2 {
    /** The policy of an image's content: as small as the constraints allow (UseMinConstraintsMeasurePolicy). */
    @JvmField
    val c: MeasurePolicy = UseMinConstraintsMeasurePolicy
}
