// Stand-in for the Rive renderer's helpers (app.rive:rive-android): the two stack-frame tests with
// which its getCurrentStackTrace trims its own frames, under their shrunk names.
package app.rive.runtime.kotlin.core

object Helpers {
    /** Whether [frame] is not one of this class's frames. */
    @JvmStatic
    fun a(frame: StackTraceElement): Boolean = frame.className != Helpers::class.java.name

    /** Whether [frame] is one of this class's frames. */
    @JvmStatic
    fun b(frame: StackTraceElement): Boolean = frame.className == Helpers::class.java.name
}
