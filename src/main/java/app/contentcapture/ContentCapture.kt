/*
 * Gathers Compose UI's content-capture helpers under app names: an API 30 setter for a view's
 * capture importance, an API 29 getter for its session, and a wrapper that ties a platform session
 * to its view. None of them checks the API level, so callers must check it before calling.
 */
package app.contentcapture

import android.view.View
import android.view.contentcapture.ContentCaptureSession
import androidx.compose.ui.contentcapture.ContentCaptureSessionWrapper
import androidx.compose.ui.platform.coreshims.ContentCaptureSessionCompat
import androidx.compose.ui.platform.coreshims.ViewCompatShims

/** Compose UI's content-capture shims for API 30 (ViewCompatShims.Api30Impl). */
object ContentCaptureApi30 {
    /**
     * Passes view and mode unchanged to ViewCompatShims.
     */
    fun setImportantForContentCapture(view: View, mode: Int) = ViewCompatShims.setImportantForContentCapture(view, mode)
}

/** Compose UI's content-capture shims for API 29 (ViewCompatShims.Api29Impl). */
object ContentCaptureApi29 {
    /** The view's capture session; null when it has none. */
    fun getSession(view: View): ContentCaptureSession? = view.contentCaptureSession
}

/** Compose UI's content-capture session wrapper (ContentCaptureSessionCompat): a view's capture session. */
typealias ViewWrapperForContentCapture = ContentCaptureSessionWrapper

/** Wraps [session], the capture session of [view]. */
fun ViewWrapperForContentCapture(session: ContentCaptureSession, view: View): ViewWrapperForContentCapture =
    ContentCaptureSessionCompat.toContentCaptureSessionCompat(session, view)
