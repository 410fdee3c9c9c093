package app.runtime

/** Compose's changed-flags helpers, as the restart lambdas of TwoArgDispatcher name them. */
object ComposeFlags {
    /** updateChangedFlags: the changed flags a restart block passes on. */
    @JvmStatic
    fun update(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)
}
