package create.your.vpn

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.DefaultTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import backend.BackendServer
import com.sun.net.httpserver.HttpServer
import create.your.vpn.data.localDb.database.AppDatabase
import de.blinkt.openvpn.OpenVpnApi
import de.blinkt.openvpn.core.OpenVPNService
import de.blinkt.openvpn.core.OpenVPNThread
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowVpnService
import java.io.File
import java.nio.file.Files
import java.nio.file.Path
import java.time.Duration
import java.util.concurrent.atomic.AtomicInteger

/** The backend and feedback replacement on 127.0.0.1, over a copy of stubs/data. */
class Backend(version: Int = 3) {
    val data: Path = Files.createTempDirectory("backend")
    val feedback: Path = data.resolve("feedback.txt")
    private val server: HttpServer

    init {
        File("stubs/data").copyRecursively(data.toFile())
        data.resolve("version.txt").toFile().writeText("$version\n")
        server = BackendServer.start(0, data, feedback)
        pointAppAt("http://127.0.0.1:${server.address.port}")
    }

    fun stop() = server.stop(0)

    companion object {
        /** Points both servers at a closed port. */
        fun unreachable() = pointAppAt("http://127.0.0.1:9")
    }
}

/** Points the app's backend and feedback server at [url]. */
fun pointAppAt(url: String) {
    System.setProperty("vpn.backend.url", url)
    System.setProperty("vpn.feedback.url", url)
}

/** The process-wide state that outlives one test in Robolectric's sandbox. */
fun resetProcessState() {
    AppDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    OpenVPNThread.stop()
    OpenVPNService.setDefaultStatus()
    OpenVpnApi.cityVPN = ""
}

/** Runs the main looper, letting background work (Room, OkHttp) land, until [done] holds. */
fun waitUntil(what: String = "condition", done: () -> Boolean) {
    val end = System.currentTimeMillis() + 15_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        if (done()) return
        check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
        Thread.sleep(20)
    }
}

/** Room's background threads, counting the database work still running on them. */
private object DatabaseThreads : TaskExecutor() {
    private val threads = DefaultTaskExecutor()
    val running = AtomicInteger()

    override fun executeOnDiskIO(runnable: Runnable) {
        running.incrementAndGet()
        threads.executeOnDiskIO { try { runnable.run() } finally { running.decrementAndGet() } }
    }

    override fun postToMainThread(runnable: Runnable) = threads.postToMainThread(runnable)
    override fun isMainThread() = threads.isMainThread
}

/** Waits until every database call has landed and the main looper has run what followed it. */
fun waitForDatabase() = waitUntil("database") {
    DatabaseThreads.running.get() == 0 && shadowOf(Looper.getMainLooper()).isIdle
}

fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

private fun composeRoots(view: View): List<ViewRootForTest> = allViews(view).filterIsInstance<ViewRootForTest>()

/** The semantics nodes of the activity's Compose content and of its shown dialogs. */
fun nodes(activity: Activity): List<SemanticsNode> {
    val windows = listOf(activity.window.decorView) +
            ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }
    return windows.flatMap(::composeRoots).flatMap {
        it.measureAndLayoutForTest()
        it.semanticsOwner.getAllSemanticsNodes(false)
    }
}

fun SemanticsNode.text(): String =
    (config.getOrNull(SemanticsProperties.Text) ?: emptyList()).joinToString("") { it.text } +
            (config.getOrNull(SemanticsProperties.EditableText)?.text ?: "")

fun texts(activity: Activity): List<String> = nodes(activity).map { it.text() }.filter { it.isNotEmpty() }

fun node(activity: Activity, predicate: (SemanticsNode) -> Boolean): SemanticsNode =
    nodes(activity).firstOrNull(predicate) ?: error("no node in ${texts(activity)}")

/** Clicks the node whose text contains [text] (or with that content description), as a tap does. */
fun click(activity: Activity, text: String) {
    val found = node(activity) {
        text in it.text() || it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(text) == true
    }
    var target: SemanticsNode? = found
    while (target != null && target.config.getOrNull(SemanticsActions.OnClick) == null) target = target.parent
    clickNode(checkNotNull(target) { "$text is not clickable" })
}

fun clickNode(node: SemanticsNode) {
    node.config[SemanticsActions.OnClick].action!!.invoke()
    idle()
}

fun screenshot(activity: Activity, file: File) {
    val view = activity.window.decorView
    val bitmap = android.graphics.Bitmap.createBitmap(view.width, view.height, android.graphics.Bitmap.Config.ARGB_8888)
    view.draw(android.graphics.Canvas(bitmap))
    file.outputStream().use { bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
}

fun allViews(view: View): List<View> =
    listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { allViews(view.getChildAt(it)) } else emptyList()

/** Each test: the process state reset, VPN consent given, the backend replacement up; afterwards all torn down. */
abstract class AppTest {
    lateinit var backend: Backend
    private val controllers = mutableListOf<ActivityController<*>>()
    val app: Application get() = RuntimeEnvironment.getApplication()

    fun settings(): SharedPreferences = app.getSharedPreferences("settings", Context.MODE_PRIVATE)

    fun <A : Activity> launch(activity: Class<A>): A =
        Robolectric.buildActivity(activity).setup().also { controllers += it }.get()

    @Before
    fun startBackend() {
        resetProcessState()
        ArchTaskExecutor.getInstance().setDelegate(DatabaseThreads)
        ShadowVpnService.setPrepareResult(null)
        backend = Backend()
    }

    @After
    fun tearDown() {
        controllers.forEach { it.pause().stop().destroy() }
        backend.stop()
        idle()
    }
}
