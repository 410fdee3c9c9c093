/*
 * Renders UiHelper's composables in bare Robolectric activities and checks what they draw or
 * expose to semantics. show() builds a resumed activity, sets the content and drains the main
 * looper before returning. tierColour draws the window to a bitmap and reports which of the given
 * colours appears. texts() reads the Text semantics of the notification item, and the
 * consent-sheet test searches the sheet's own dialog window for its compose root and clicks by
 * semantics action.
 */
package app.ui3

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import app.generated.resources.Res
import app.generated.resources.notification_new
import app.generated.resources.legal_sheet_accept
import app.generated.resources.legal_sheet_title
import app.rewards.Notification
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.getString
import org.jetbrains.compose.resources.AndroidContextProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The shared reward and notification composables, drawn through UiHelper's compiled functions. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// These composables read no bindings, so the app's start-up (Koin, Firebase) is left out.
@Config(application = Application::class)
class UiHelperComposablesTest {
    /**
     * Runs before each test so that getString can resolve strings without the app's start-up.
     */
    @Before
    fun setUp() {
        // Robolectric does not start the resources library's context provider here.
        AndroidContextProvider.ANDROID_CONTEXT = ApplicationProvider.getApplicationContext()
    }

    @Test
    fun tierIconPicksTheBillsByAmount() {
        // The three bills drawables fill with these colours: flat, stack, primary stack.
        val flat = 0xFF2EAD5B.toInt()
        val stack = 0xFF1B8A3C.toInt()
        val primary = 0xFF5E69FF.toInt()
        // The boundaries are at 5000 and 10000: 4999 draws the flat bills, 5000 to 9999 the stack,
        // and 10000 and above the primary stack.
        assertEquals(flat, tierColour(4999, flat, stack, primary))
        assertEquals(stack, tierColour(5000, flat, stack, primary))
        assertEquals(stack, tierColour(9999, flat, stack, primary))
        assertEquals(primary, tierColour(10000, flat, stack, primary))
    }

    @Test
    fun unreadNotificationShowsTheNewLabel() {
        val newLabel = runBlocking { getString(Res.string.notification_new) }
        val unread = Notification("n1", null, "Bonus", "You earned 100", null, null, false, null)
        val texts = show { UiHelper.notificationItem(unread, {}, Modifier, currentComposer, 0) }.texts()
        // Unmerged nodes list the title, then the new label, then the body. A read notification
        // drops only the label.
        assertEquals(listOf("Bonus", newLabel, "You earned 100"), texts)
        val read = unread.copy(isRead = true)
        assertEquals(listOf("Bonus", "You earned 100"), show { UiHelper.notificationItem(read, {}, Modifier, currentComposer, 0) }.texts())
    }

    @Test
    fun consentSheetShowsTheNoticeAndConfirms() {
        var confirmed = 0
        val activity = show { UiHelper.consentSheet({ confirmed++ }, {}, {}, {}, Modifier, currentComposer, 0) }
        // The sheet has its own window.
        val sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog()!!.window!!.decorView as ViewGroup
        // A breadth-first walk: each step replaces the current level with the children of its
        // ViewGroups, ifEmpty(null) ends the sequence at an empty level, and flatten yields all
        // views level by level. The first ViewRootForTest found is the compose root inside the
        // sheet's window.
        val root = generateSequence(listOf<android.view.View>(sheet)) { views -> views.flatMap { (it as? ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) }.orEmpty() }.ifEmpty { null } }
            .flatten().filterIsInstance<ViewRootForTest>().first()
        // The looper is drained after finding the root, so the semantics tree is current when it
        // is read.
        shadowOf(Looper.getMainLooper()).idle()
        val nodes = root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
        val agree = runBlocking { getString(Res.string.legal_sheet_accept) }
        val title = runBlocking { getString(Res.string.legal_sheet_title) }
        assertTrue(nodes.any { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == title } })
        // The Agree node's OnClick action is invoked directly, not through a touch, and confirmed
        // counts the calls.
        nodes.first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == agree } }
            .config[androidx.compose.ui.semantics.SemanticsActions.OnClick].action!!.invoke()
        assertEquals(1, confirmed)
        activity.finish()
    }

    /**
     * Returns the only one of the given colours found among the drawn pixels. The assertion fails
     * if none, or more than one, appears. Matching is exact on ARGB values.
     */
    private fun tierColour(amount: Int, vararg colours: Int): Int? {
        val activity = show { UiHelper.tierIcon(amount, Modifier, currentComposer, 0) }
        val view = activity.window.decorView
        // The bitmap has the decor view's measured size, so the view must be laid out, which
        // show() ensures by idling.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        val found = colours.filter { it in pixels }
        assertTrue("one bills colour drawn, got $found", found.size == 1)
        return found.single()
    }

    /**
     * setup() takes the activity to resumed, and idling the main looper runs composition and
     * layout before anything is read.
     */
    private fun show(content: @androidx.compose.runtime.Composable () -> Unit): ComponentActivity {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent(content = content)
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun ComponentActivity.texts(): List<String> {
        // android.R.id.content holds the ComposeView added by setContent, and its first child is
        // the compose root.
        val content = findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
        val root = content.getChildAt(0) as ViewRootForTest
        // With merging off, each Text node is listed separately in tree order. Several strings in
        // one node are joined with a comma and a space.
        return root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
            .mapNotNull { node -> node.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text } }
    }
}
