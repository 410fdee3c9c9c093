// Stand-in for Play Core's log line format (com.google.android.play:review): the logger's tag prefix
// and the message joined by " : ".
package D8

object J_2 {
    @JvmStatic
    fun d(prefix: String, message: String): String = "$prefix : $message"
}
