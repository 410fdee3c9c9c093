// Stand-in for Google Play services measurement's uploader (not a served library); nothing is
// uploaded here, so the responses are not acted on.
package app.measurement

import java.io.IOException

class UploadManager {
    /** Handles the response to an upload of [items] for [identifier]. */
    fun handleResponse(success: Boolean, status: Int, error: IOException?, body: ByteArray?, identifier: String?, items: ArrayList<*>?) {
    }

    /** Handles the response to the upload of [batch] for [identifier]. */
    fun handleEventResponse(identifier: String?, status: Int, error: IOException?, body: ByteArray?, batch: EventBatch?) {
    }
}
