/*
 * The screens are waited on by their text, not by time. Both paths wait until a status line
 * starting with "Серверы " appears, which shows the server list has loaded. The shown text is
 * collected through a deferred lambda, so it is read after the final idle, just before the files
 * are written.
 */
package create.your.vpn

import android.widget.TextView
import backend.BackendServer
import create.your.vpn.presenter.compose_develop.MainActivityCompose
import create.your.vpn.presenter.old_develop.activities.MainActivity
import create.your.vpn.presenter.old_develop.activities.WelcomeActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.nio.file.Path

/**
 * The app's start in its host: the backend replacement on 127.0.0.1, then the launcher activity
 * (or, with -Dstart.screen=view, the view screen MainActivity), and what the screen shows written
 * to target/start/<screen>.png and .txt. Run by the README's start command, not by the tests.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        val out = File("target/start").apply { mkdirs() }
        // The app is pointed at whatever port the running server reports, not a fixed one.
        // Feedback posted during the run is written to feedback.txt in the same output folder.
        val server = BackendServer.start(0, Path.of("stubs/data"), out.toPath().resolve("feedback.txt"))
        pointAppAt("http://127.0.0.1:${server.address.port}")
        // Any value other than "view", including a misspelling, takes the compose path.
        val screen = System.getProperty("start.screen", "compose")
        val (activity, shown) = if (screen == "view") {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            waitUntil("servers") { activity.findViewById<TextView>(R.id.status).text.startsWith("Серверы ") }
            activity to { allViews(activity.window.decorView).filterIsInstance<TextView>().filter { it.isShown && it.text.isNotBlank() }.map { it.text } }
        } else {
            val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
            // WelcomeActivity finishes itself after starting the next screen. The intent it
            // started is captured and passed to MainActivityCompose, so that screen gets the same
            // extras as in the app.
            waitUntil("welcome") { welcome.isFinishing }
            val next = shadowOf(welcome).nextStartedActivity
            val activity = Robolectric.buildActivity(MainActivityCompose::class.java, next).setup().get()
            waitUntil("servers") { texts(activity).any { it.startsWith("Серверы ") } }
            val height = activity.window.decorView.height
            // Only nodes whose bounds overlap the window vertically are kept. With a height of
            // 1920, a node with its top at 2000 is dropped, so text scrolled out of view is not
            // written.
            activity to { nodes(activity).filter { it.boundsInRoot.run { bottom > 0 && top < height } }.map { it.text() }.filter { it.isNotEmpty() } }
        }
        // Lets pending main-thread work settle, so the screenshot and the text file show the same
        // final frame.
        idle()
        val picture = File(out, "$screen.png").also { screenshot(activity, it) }
        // One text per line, and the file ends with a newline.
        val text = File(out, "$screen.txt").also { it.writeText(shown().joinToString("\n") + "\n") }
        println("Wrote ${picture.absolutePath} and ${text.absolutePath}")
        server.stop(0)
    }
}
