/*
 * Renders the face-verification dialog's body and button label on their own in a Robolectric
 * activity, then reads back their texts from the Compose semantics tree. The two stored values are
 * cast to Compose lambdas with BoxScope and RowScope receivers and called inside a Box and a Row
 * within a Column. The main looper is idled so composition has run before the tree is read.
 */
package app.billing

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.test.core.app.ApplicationProvider
import org.jetbrains.compose.resources.AndroidContextProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The face-verification dialog's compiled content lays out its texts. */
@RunWith(RobolectricTestRunner::class)
class DialogButtonContentTest {
    /**
     * The suppression covers the unchecked casts of DialogButtonContent's stored values to Compose
     * lambdas with a receiver.
     */
    @Suppress("UNCHECKED_CAST")
    @Test
    fun bodyAndButtonShowTheirTexts() {
        // The cast gives the value a BoxScope receiver, so it can be called inside the Box below;
        // the next line does the same with RowScope for the Row.
        val body = DialogButtonContent.actionDialogBody as @Composable BoxScope.() -> Unit
        val label = DialogButtonContent.buttonLabel as @Composable RowScope.() -> Unit
        // Robolectric does not start the resources library's context provider here.
        AndroidContextProvider.ANDROID_CONTEXT = ApplicationProvider.getApplicationContext()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            Column {
                Box { body() }
                Row { label() }
            }
        }
        // Composition runs on the main looper, so the semantics tree is empty until it is idled.
        shadowOf(Looper.getMainLooper()).idle()
        // The content view's first child is the ComposeView that setContent added, and that view's
        // first child is the root that exposes the semantics owner.
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
        val root = content.getChildAt(0) as ViewRootForTest
        // Unmerged nodes keep each Text in its own node; a node with several text parts becomes
        // one comma-joined string.
        val texts = root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
            .mapNotNull { node -> node.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text } }
        // The dialog's message, then the hint row's text (its icon has no text), then the button label.
        assertEquals(3, texts.size)
        // The dialog's message is only counted, not compared; only the hint and the label are
        // compared by value.
        assertEquals(listOf("Powered by", "OK"), texts.drop(1))
    }
}
