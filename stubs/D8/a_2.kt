// Stand-in for the attribution SDK's API callback (not a served library).
package D8

interface a_2 {
    /** Whether the call that answered [status] with [body] for [instance] succeeded. */
    fun k(instance: Q, status: Int, body: String): Boolean
}
