/*
 * Drives MainActivity step by step and reports each screen the steps lead to. run readies the
 * device, the backend and Remote Config, builds the activity, then hands each step to backend,
 * device or tap and calls show after it. show lets the looper and other threads run, prints
 * activities started outside the app, draws every window into one PNG and prints the merged
 * semantics nodes. tap and show name nodes the same way, through label and name, so a name printed
 * for one screen can be given as a later step.
 */
package co.garvidex.app

import android.Manifest
import android.accounts.Account
import android.accounts.AccountManager
import android.app.AppOpsManager
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.os.Process
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.unit.center
import androidx.compose.ui.unit.toOffset
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import app.auth.ReflectionHelper
import app.switchVpn
import app.touch
import backend.BackendStandIn
import co.garvidex.app.service.MessagingService
import com.facebook.login.LoginManager
import com.google.android.gms.common.GoogleApiAvailabilityLight
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.AndroidContextProvider
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowServiceManager
import java.io.File

/**
 * The start command (see README): runs the app under Robolectric, prints what each screen shows and
 * saves it as target/screen-N.png; the steps in -Dtaps="A,B" (or "A|B") are taken one after another:
 * a label or an `@x,y` place is tapped, `backend:` and `device:` steps are the outside world's part.
 * -Dflags="name=value,..." sets Remote Config values before the app starts.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1000dp")
class Launch {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val backend = BackendStandIn.start()
    /**
     * Assigned in run before any step; device steps and show read it, so neither can run before
     * the activity exists.
     */
    private lateinit var controller: ActivityController<MainActivity>

    @Test
    fun run() {
        // The app talks to the backend stand-in through its api_root setting.
        runBlocking { GlobalContext.get().get<ReflectionHelper>().write(app, backend.baseUrl) }
        // Entries without '=' are dropped and each splits at its first '=': -Dflags="a=1, b=x=y"
        // sets a to "1" and b to "x=y". They are set before the activity is built, so the app
        // reads them from the start.
        System.getProperty("flags").orEmpty().split(',').filter { '=' in it }.forEach {
            FirebaseRemoteConfig.getInstance().setValue(it.substringBefore('=').trim(), it.substringAfter('=').trim())
        }
        // A device with Google Play services and a Google account, without the platform credential
        // service (Robolectric's never answers), so Google sign-in goes through the app's provider.
        ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false)
        // Installed at the version code GoogleApiAvailabilityLight itself names, so the Play
        // services check finds a recent enough version.
        install(GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_PACKAGE, GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE.toLong())
        // The Settings app's usage-access list; a new app is not in it until the user switches it on.
        install("com.android.settings", 1)
        // The filter matches what an implicit intent for this settings screen carries, a default
        // category and a package: URI, so such an intent resolves to this activity.
        activity(ComponentName("com.android.settings", "com.android.settings.UsageAccessSettings"), IntentFilter(Settings.ACTION_USAGE_ACCESS_SETTINGS).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("package")
        })
        // MODE_DEFAULT is neither allowed nor ignored; the usage-access device step later sets one
        // of those.
        usageAccess(AppOpsManager.MODE_DEFAULT)
        shadowOf(AccountManager.get(app)).addAccount(Account("player@example.com", "com.google"))
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)

        // Frames come at the display's pace as the clock runs (an endless animation would run the clock on forever).
        ShadowChoreographer.setPaused(true)
        // Robolectric starts no content providers; the resources library's one gives it the context.
        Robolectric.setupContentProvider(AndroidContextProvider::class.java, "co.garvidex.app.resources.AndroidContextProvider")
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val steps = System.getProperty("taps").orEmpty()
        show(0)
        // A '|' anywhere makes it the only separator, so steps may hold commas: "@120,300|OK" is
        // two steps, while "@120,300" alone splits into "@120" and "300". Screen 0 is the start
        // and screen N follows step N.
        steps.split(if ('|' in steps) '|' else ',').map { it.trim() }.filter { it.isNotEmpty() }.forEachIndexed { index, step ->
            println("> $step")
            when {
                step.startsWith("backend:") -> backend(step.removePrefix("backend:").split(' '))
                // The action runs to the first space and the argument is all after it, or ""
                // without one: "device:vpn on" gives "vpn" and "on".
                step.startsWith("device:") -> device(step.removePrefix("device:").substringBefore(' '), step.substringAfter(' ', ""))
                else -> tap(step)
            }
            show(index + 1)
        }
        backend.stop()
    }

    /** The backend's side, for the signed-in user. */
    private fun backend(args: List<String>) {
        // Backend steps act for the user signed in to the app, keyed by that user's access token,
        // so they belong after a sign-in step.
        val token = FirebaseAuth.getInstance().getAccessToken(false).result.token!!
        // "complete" needs two arguments; "message" joins all the rest back with spaces.
        when (args[0]) {
            "reward" -> backend.addReward(token, args[1].toInt())
            "bonus" -> backend.addBonus(token, args[1].toInt())
            "complete" -> backend.completeTask(token, args[1], args[2])
            "message" -> backend.systemMessages += args.drop(1).joinToString(" ") to true
            "face" -> backend.user(token).faceVerificationRequired = true
            else -> error("Unknown backend step ${args[0]}")
        }
    }

    /** The device's side: the system, other apps and the user's accounts. */
    private fun device(action: String, arg: String) {
        when (action) {
            "resume" -> {
                controller.pause().stop()
                // A while in the background, with frames running, before the user comes back.
                letRun()
                controller.restart().resume()
            }
            "install" -> {
                install(arg, 1)
                // A game's launcher activity, which opens it.
                activity(ComponentName(arg, "$arg.MainActivity"), IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
                // The package: URI is the form the platform uses for this broadcast, so receivers
                // read the package name from the intent data.
                app.sendBroadcast(Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:$arg")))
            }
            "push" -> {
                Robolectric.setupService(MessagingService::class.java).handleIntent(Intent().apply {
                    // The argument is "key=value" pairs split on ';', each at its first '=':
                    // "vybs.title=Hi;vybs.group=rewards" gives two extras.
                    arg.split(';').forEach { putExtra(it.substringBefore('='), it.substringAfter('=')) }
                })
                // Prints the titles of every notification showing, not only those this push added.
                notifications().forEach { println("(notification) ${it.extras.getString(Notification.EXTRA_TITLE)}") }
            }
            "open-notification" -> controller.newIntent(shadowOf(notifications().last().contentIntent).savedIntent)
            "link" -> controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(arg)))
            "facebook" -> Account(arg.substringAfter(' '), LoginManager.ACCOUNT_TYPE).let {
                // The first word of the argument is stored as the account's email and the rest is
                // its name, under LoginManager.ACCOUNT_TYPE.
                shadowOf(AccountManager.get(app)).addAccount(it)
                AccountManager.get(app).setUserData(it, "email", arg.substringBefore(' '))
            }
            "vpn" -> switchVpn(app, arg == "on")
            "usage-access" -> usageAccess(if (arg == "on") AppOpsManager.MODE_ALLOWED else AppOpsManager.MODE_IGNORED)
            else -> error("Unknown device step $action")
        }
    }

    private fun usageAccess(mode: Int) =
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, mode)

    private fun activity(component: ComponentName, filter: IntentFilter) = shadowOf(app.packageManager).run {
        addActivityIfNotPresent(component)
        addIntentFilterForActivity(component, filter)
    }

    private fun notifications() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    private fun install(packageName: String, version: Long) = shadowOf(app.packageManager).installPackage(
        PackageInfo().apply {
            this.packageName = packageName
            longVersionCode = version
            applicationInfo = ApplicationInfo().apply { this.packageName = packageName }
        },
    )

    /** Taps the button labelled [step], or the one named by its place, or else whatever view is at that place. */
    private fun tap(step: String) {
        // Names include the "@x,y" of unlabelled nodes, so a place step matching a node's centre
        // exactly runs that node's click.
        val node = nodes().firstOrNull { it.name() == step && it.clickable() }
        if (node != null) {
            // The click runs as the node's semantics action, not as a touch.
            node.config[SemanticsActions.OnClick].action!!.invoke()
            return
        }
        // A label step that matches no clickable node fails here with an IllegalStateException.
        check(step.startsWith("@")) { "Nothing to tap labelled \"$step\"" }
        val density = app.resources.displayMetrics.density
        // dp become pixels: "@100,200" at density 2 gives (200, 400); parts past the second are
        // ignored.
        val (x, y) = step.removePrefix("@").split(',').map { it.trim().toFloat() * density }
        // Windows come in the order they were added, so last picks the topmost one holding the
        // point; with none, last throws.
        val window = windows().last { val (left, top) = screen(it); x >= left && y >= top && x < left + it.width && y < top + it.height }
        val (left, top) = screen(window)
        // touch takes coordinates inside the window, so its screen offset is subtracted.
        touch(window, x - left, y - top)
    }

    private fun screen(view: View) = IntArray(2).also { view.getLocationOnScreen(it) }.map { it.toFloat() }

    /** The app's requests answer on other threads: the looper runs on while they do (3 s). */
    private fun letRun() = repeat(60) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
        Thread.sleep(50)
    }

    private fun show(step: Int) {
        letRun()
        // What the app opened outside itself: another app, the Play Store, a settings screen, a web page.
        generateSequence { shadowOf(app).nextStartedActivity }.filter { it.component?.packageName != app.packageName }.forEach {
            println("(opens) ${it.action} ${it.dataString ?: it.component?.packageName ?: it.`package`}")
        }
        // Drawing lays the screen out first, so what is printed is what the picture shows.
        val decorView = controller.get().window.decorView
        val bitmap = Bitmap.createBitmap(decorView.width, decorView.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Each window is drawn at its screen offset, so dialogs and sheets land over the activity;
        // parts past the activity window's size are cut off.
        windows().forEach { window ->
            val (left, top) = screen(window)
            canvas.save()
            canvas.translate(left, top)
            window.draw(canvas)
            canvas.restore()
        }
        // Relative to the working directory, where target/ must exist.
        val file = File("target/screen-$step.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("--- screen $step ---")
        nodes().forEach { node ->
            val clickable = node.clickable()
            // Nodes with text or a content description are always printed; an unlabelled one only
            // when clickable and with area in its window, under its "@x,y" name; the rest are
            // skipped.
            val name = node.label() ?: node.name().takeIf { clickable && !node.boundsInWindow.isEmpty } ?: return@forEach
            println(if (clickable) "[button] $name" else name)
        }
        println("(saved ${file.path})")
    }

    /** The nodes of the activity's window and of the windows over it (dialogs, sheets). */
    private fun nodes(): List<SemanticsNode> = windows().flatMap { window ->
        root(window)?.semanticsOwner?.getAllSemanticsNodes(mergingEnabled = true).orEmpty()
    }

    private fun windows(): List<View> {
        // WindowManagerGlobal is hidden from the SDK, so its process-wide list of window root
        // views is reached by reflection.
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val names = global.javaClass.getMethod("getViewRootNames").invoke(global) as Array<*>
        return names.map { global.javaClass.getMethod("getRootView", String::class.java).invoke(global, it) as View }
    }

    /**
     * Depth-first; the first Compose root found in a window is the only one whose nodes are read.
     */
    private fun root(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { root(view.getChildAt(it)) }
        else -> null
    }

    /** A tap runs its click action; a disabled one takes no tap. */
    private fun SemanticsNode.clickable() = SemanticsActions.OnClick in config && SemanticsProperties.Disabled !in config

    /**
     * Text wins over content descriptions even when blank: a node whose only text is blank gets
     * null, not its description.
     */
    private fun SemanticsNode.label(): String? =
        (config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text }
            ?: config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" "))?.takeIf { it.isNotBlank() }

    /** The label, or for a node without one its centre on screen in dp, as `@x,y`. */
    private fun SemanticsNode.name(): String = label() ?: (positionOnScreen + size.center.toOffset()).let {
        // A node at (100, 300) px of 80×40 at density 2 has its centre at (140, 320) and is named
        // "@70,160"; dp are cut to whole numbers.
        val density = app.resources.displayMetrics.density
        "@${(it.x / density).toInt()},${(it.y / density).toInt()}"
    }
}
