package app.focus

import android.view.View
import androidx.compose.ui.draganddrop.ComposeDragShadowBuilder
import androidx.compose.ui.draganddrop.DragAndDropTransferData

/** Compose's start of a platform drag and drop from its view (AndroidComposeViewStartDragAndDropN). */
internal object ViewSessionStarter {
    /** Starts dragging [transferData] from [view] with the shadow [builder] draws. */
    @JvmStatic
    fun start(view: View, transferData: DragAndDropTransferData?, builder: ComposeDragShadowBuilder): Boolean =
        view.startDragAndDrop(transferData?.clipData, builder, transferData?.localState, transferData?.flags ?: 0)
}
