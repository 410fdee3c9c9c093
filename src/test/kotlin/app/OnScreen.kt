/*
 * Hosts composable content in a Robolectric ComponentActivity and reads it through Compose
 * semantics. windows finds each window's root view by reflection, all flattens a view tree, and
 * nodes gathers merged semantics nodes from every Compose root; labels and tap work on those
 * nodes. idle and until advance the main looper. For example, idle(500) runs ten 50 ms steps, and
 * any value under 50 runs none.
 */
package app

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.AndroidContextProvider
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.getString
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * An activity showing composable content, read and tapped through the semantics of every window on
 * screen (a dialog has a window of its own).
 */
class OnScreen {
    /**
     * setup creates, starts and resumes the activity before content is set.
     */
    val activity: ComponentActivity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    init {
        // Compose resources read their files through the application's assets.
        AndroidContextProvider.ANDROID_CONTEXT = activity.application
    }

    fun show(content: @Composable () -> Unit) {
        activity.setContent(content = content)
        // Runs the looper so the first composition and layout finish before show returns.
        idle()
    }

    /** Runs the main looper [millis] ms ahead in small steps (frames, delays, resumed coroutines). */
    fun idle(millis: Long = 500) = repeat((millis / 50).toInt()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }

    /**
     * Runs the main looper on, while requests answer on other threads, until [done] holds (within 30
     * s: a loaded machine may take long for the first request of a JVM).
     */
    fun until(done: () -> Boolean) {
        // A 30 s deadline; on timeout the message lists the labels on screen.
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "Timed out; on screen: ${labels()}" }
            // Each pass moves the looper's clock 20 ms ahead and sleeps 5 ms of real time, so
            // replies on other threads can arrive.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(5)
        }
    }

    /**
     * Blocks on the suspending resource lookup, which reads through the context set in init.
     */
    fun text(resource: StringResource): String = runBlocking { getString(resource) }

    /** The root views of every window on screen. */
    fun windows(): List<View> {
        // WindowManagerGlobal is reached by reflection; getInstance is static, so it is invoked
        // with a null receiver.
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val names = global.javaClass.getMethod("getViewRootNames").invoke(global) as Array<*>
        // Gives one root view per view root name, for example the activity's window and then a
        // dialog's.
        return names.map { global.javaClass.getMethod("getRootView", String::class.java).invoke(global, it) as View }
    }

    /** The views of type [T] in every window. */
    inline fun <reified T : View> views(): List<T> = windows().flatMap { all(it) }.filterIsInstance<T>()

    /**
     * Depth-first, with each parent listed before its children.
     */
    fun all(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList()

    /**
     * mergingEnabled folds each clickable group's descendant texts into that group's node, which
     * labels and tap rely on.
     */
    private fun nodes(): List<SemanticsNode> = windows().flatMap { window ->
        all(window).filterIsInstance<ViewRootForTest>().flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
    }

    /** The texts on screen, each clickable group's texts joined. */
    fun labels(): List<String> = nodes().mapNotNull { node -> node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text } }

    /** Taps the [index]th clickable element showing [label] (a disabled one takes no tap). */
    fun tap(label: String, index: Int = 0) {
        // Keeps clickable, enabled nodes whose texts include label exactly. An index past the
        // matches throws IndexOutOfBoundsException.
        val node = nodes().filter { node ->
            SemanticsActions.OnClick in node.config && SemanticsProperties.Disabled !in node.config && node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label }
        }[index]
        // Invokes the click action directly, without touch events; it fails if the node has no
        // action lambda.
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }
}
