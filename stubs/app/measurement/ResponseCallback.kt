// Stand-in for Google Play services measurement's network callback (not a served library).
package app.measurement

import java.io.IOException

/** Receives the outcome of one upload request. */
interface ResponseCallback {
    fun onResponse(url: String?, status: Int, error: IOException?, body: ByteArray?, headers: Map<*, *>?)
}
