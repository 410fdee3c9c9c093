package E3

import androidx.compose.runtime.Composable

/** The consent sheet's composable lambdas without captures under their shrunk name. */
object f_2 {
    /** The drag handle: none drawn, since the sheet is not dragged away. */
    @JvmField
    val a: @Composable () -> Unit = {}
}
