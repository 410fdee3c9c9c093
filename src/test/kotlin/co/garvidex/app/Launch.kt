package co.garvidex.app

import android.accounts.Account
import android.accounts.AccountManager
import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import app.auth.ReflectionHelper
import backend.BackendStandIn
import com.google.android.gms.common.GoogleApiAvailabilityLight
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.AndroidContextProvider
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowServiceManager
import java.io.File

/**
 * The start command (see README): runs the app under Robolectric, prints what each screen shows and
 * saves it as target/screen-N.png; the labels in -Dtaps="A,B" are tapped one after another.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Launch {
    @Test
    fun run() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The app talks to the backend stand-in through its api_root setting.
        val backend = BackendStandIn.start()
        runBlocking { GlobalContext.get().get<ReflectionHelper>().write(app, backend.baseUrl) }
        // A device with Google Play services and a Google account, without the platform credential
        // service (Robolectric's never answers), so Google sign-in goes through the app's provider.
        ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false)
        shadowOf(app.packageManager).installPackage(
            PackageInfo().apply {
                packageName = GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_PACKAGE
                longVersionCode = GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE.toLong()
                applicationInfo = ApplicationInfo().apply { packageName = GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_PACKAGE }
            },
        )
        shadowOf(AccountManager.get(app)).addAccount(Account("player@example.com", "com.google"))

        // Robolectric starts no content providers; the resources library's one gives it the context.
        Robolectric.setupContentProvider(AndroidContextProvider::class.java, "co.garvidex.app.resources.AndroidContextProvider")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val taps = System.getProperty("taps").orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }
        show(activity.window.decorView, 0)
        taps.forEachIndexed { index, label ->
            val node = nodes(activity.window.decorView).firstOrNull { it.label() == label && SemanticsActions.OnClick in it.config }
                ?: error("Nothing to tap labelled \"$label\"")
            println("> tap \"$label\"")
            node.config[SemanticsActions.OnClick].action!!.invoke()
            show(activity.window.decorView, index + 1)
        }
        backend.stop()
    }

    private fun show(decorView: View, step: Int) {
        // The app's requests answer on other threads: the looper runs on while they do (3 s).
        repeat(60) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            Thread.sleep(50)
        }
        println("--- screen $step ---")
        nodes(decorView).forEach { node ->
            val label = node.label() ?: return@forEach
            println(if (SemanticsActions.OnClick in node.config) "[button] $label" else label)
        }
        val bitmap = Bitmap.createBitmap(decorView.width, decorView.height, Bitmap.Config.ARGB_8888)
        decorView.draw(Canvas(bitmap))
        val file = File("target/screen-$step.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("(saved ${file.path})")
    }

    /** The nodes of the activity's window and of the windows over it (dialogs, sheets). */
    private fun nodes(view: View): List<SemanticsNode> =
        (listOf(view) + windows().filter { it !== view }).flatMap { window ->
            root(window)?.semanticsOwner?.getAllSemanticsNodes(mergingEnabled = true).orEmpty()
        }

    private fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val names = global.javaClass.getMethod("getViewRootNames").invoke(global) as Array<*>
        return names.map { global.javaClass.getMethod("getRootView", String::class.java).invoke(global, it) as View }
    }

    private fun root(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { root(view.getChildAt(it)) }
        else -> null
    }

    private fun SemanticsNode.label(): String? =
        (config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text }
            ?: config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" "))?.takeIf { it.isNotBlank() }
}
