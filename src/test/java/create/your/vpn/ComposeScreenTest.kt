/*
 * Drives MainActivityCompose under Robolectric through Compose semantics nodes. It clicks by text,
 * and finds the unlabelled round button and the theme swatches by their exact pixel width. Results
 * are read from the status line, started intents, toasts, the "themes", "rating" and
 * "warning_dialog" keys in settings(), and the feedback file the backend writes. start() waits for
 * the "Frankfurt" chip, so every test begins with the server list loaded.
 */
package create.your.vpn

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import create.your.vpn.presenter.compose_develop.MainActivityCompose
import create.your.vpn.presenter.compose_develop.ui.theme.currentTheme
import create.your.vpn.utils.Themes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowVpnService

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ComposeScreenTest : AppTest() {
    /**
     * The warning flag is committed synchronously before launch, so the warning dialog does not
     * cover the screen. Tests that check that dialog pass false.
     */
    private fun start(closeWarning: Boolean = true): MainActivityCompose {
        if (closeWarning) settings().edit().putBoolean("warning_dialog", false).commit()
        val activity = launch(MainActivityCompose::class.java)
        waitUntil("servers") { texts(activity).contains("Frankfurt") }
        return activity
    }

    /**
     * Takes the first text with either prefix and throws if neither is shown.
     */
    private fun status(activity: Activity) = texts(activity).first { it.startsWith("Серверы ") || it.startsWith("Подключено") }

    private fun clickables(activity: Activity, sizeDp: Int): List<SemanticsNode> {
        // Converts dp to pixels and truncates, so 90dp at density 2.0 gives 180px. Only nodes of
        // exactly that width that have a click action match. In these tests 90 finds the round
        // button and 50 finds the four swatches.
        val px = (sizeDp * activity.resources.displayMetrics.density).toInt()
        return nodes(activity).filter { it.config.getOrNull(SemanticsActions.OnClick) != null && it.size.width == px }
    }

    /**
     * Takes the next started intent off Robolectric's queue, so repeated calls see later launches.
     * It returns null when nothing was started.
     */
    private fun openedUrl(activity: Activity): Uri? = shadowOf(activity).nextStartedActivity?.data

    @Test
    fun chipsShowTheBackendServersAndAClickChoosesOne() {
        val activity = start()
        // With no chip clicked, Amsterdam is the chosen server.
        assertEquals("Серверы Amsterdam", status(activity))

        click(activity, "Frankfurt")

        assertEquals("Серверы Frankfurt", status(activity))
    }

    @Test
    fun roundButtonConnectsToTheChosenCityAndDisconnects() {
        val activity = start()
        click(activity, "Frankfurt")
        val round = clickables(activity, 90).single()

        clickNode(round)
        waitUntil("connected") { status(activity) == "Подключено Frankfurt" }
        // When connected, the progress value is 360; after disconnecting it returns to 0.
        assertEquals(360, activity.mainViewModel.percentProcessConnect.value)

        clickNode(round)
        waitUntil("disconnected") { status(activity) == "Серверы Frankfurt" }
        assertEquals(0, activity.mainViewModel.percentProcessConnect.value)
    }

    @Test
    fun vpnConsentIsAskedAndConnectsOnceGiven() {
        val activity = start()
        val consent = Intent("consent")
        // A non-null prepare result stands for missing VPN consent. The click must start that
        // intent for a result and leave permission false, instead of connecting.
        ShadowVpnService.setPrepareResult(consent)

        clickNode(clickables(activity, 90).single())
        val asked = shadowOf(activity).nextStartedActivityForResult
        assertEquals(consent, asked.intent)
        assertEquals(false, activity.mainViewModel.permission.value)

        // A null prepare result means consent is granted. After RESULT_OK arrives, connection goes
        // ahead with the default Amsterdam.
        ShadowVpnService.setPrepareResult(null)
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, Intent())
        waitUntil("connected") { status(activity) == "Подключено Amsterdam" }
    }

    @Test
    fun trafficBroadcastShowsTheArrowsAndTheTimerRuns() {
        val activity = start()
        clickNode(clickables(activity, 90).single())
        waitUntil("connected") { status(activity) == "Подключено Amsterdam" }

        // The screen shows the part of byteIn and byteOut before " - ", keeping its trailing
        // space. For example, "1.5 MB - 10 kB/s" appears as "1.5 MB ".
        LocalBroadcastManager.getInstance(activity).sendBroadcast(Intent("connectionState")
            .putExtra("duration", "00:01:05").putExtra("byteIn", "1.5 MB - 10 kB/s").putExtra("byteOut", "300 kB - 1 kB/s"))
        waitUntil("traffic") { texts(activity).containsAll(listOf("300 kB ", "1.5 MB ")) }
        // The timer reads as three two-digit groups joined by " : ". The test passes only after
        // the shown value changes from its first reading.
        fun timer() = texts(activity).single { Regex("\\d\\d : \\d\\d : \\d\\d").matches(it) }
        val first = timer()
        waitUntil("timer runs") { timer() != first }
    }

    @Test
    fun swatchChangesThePaletteAndIsSaved() {
        val activity = start()
        val swatches = clickables(activity, 50)
        assertEquals(4, swatches.size)

        // The second swatch selects DARK. It is saved under "themes" as its id, and the screen
        // rebuilds and shows the server chips again.
        clickNode(swatches[1])

        assertEquals(Themes.DARK, currentTheme)
        assertEquals(Themes.DARK.id, settings().getInt("themes", -1))
        waitUntil("servers again") { texts(activity).contains("Frankfurt") }
    }

    @Test
    fun feedbackIsCheckedSentAndItsResultShown() {
        val activity = start()
        click(activity, "Отправить")
        // An empty message is rejected with a toast before anything reaches the backend.
        assertEquals("Текст сообщения пуст", ShadowToast.getTextOfLatestToast())

        val field = node(activity) { it.config.getOrNull(SemanticsActions.SetText) != null }
        // Text is entered by calling the field's SetText action directly. idle then applies it
        // before the next click.
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Всё работает"))
        idle()
        click(activity, "Отправить")

        // The backend writes the message after a tab. After sending, the field is cleared, so the
        // text no longer appears on screen.
        waitUntil("feedback") { backend.feedback.toFile().let { it.exists() && "\tВсё работает" in it.readText() } }
        waitUntil("toast") { ShadowToast.getTextOfLatestToast() == "Отзыв отправлен" }
        assertFalse(texts(activity).contains("Всё работает"))
    }

    @Test
    fun whatToWriteOpensItsDialog() {
        val activity = start()
        assertFalse(texts(activity).contains("Что писать?"))

        click(activity, "Что писать? Хочу узнать")

        assertTrue(texts(activity).contains("Что писать?"))
    }

    @Test
    fun warningDialogClosedStaysClosedOnTheNextStart() {
        // Launched without the preset flag, so the warning dialog shows. Closing it must persist,
        // because the second start passes closeWarning false and still must not show it.
        val first = launch(MainActivityCompose::class.java)
        idle()
        assertTrue(texts(first).contains("Внимание"))

        click(first, "Закрыть")
        assertFalse(texts(first).contains("Внимание"))

        val second = start(closeWarning = false)
        assertFalse(texts(second).contains("Внимание"))
    }

    @Test
    fun warningDialogOpensTheQuestionnaire() {
        val activity = launch(MainActivityCompose::class.java)
        idle()

        click(activity, "Опрос")

        // Only the host is checked, not the full questionnaire address.
        assertEquals("docs.google.com", openedUrl(activity)?.host)
    }

    @Test
    fun supportButtonTogglesTheDonateSheet() {
        val activity = start()
        val height = activity.window.decorView.height
        // The sheet counts as shown when the DonationAlerts node lies fully inside the window.
        // When hidden, it sits outside those bounds.
        fun shown() = node(activity) { it.text() == "DonationAlerts" }.boundsInRoot.let { it.top > 0 && it.bottom <= height }
        assertFalse(shown())

        click(activity, "Поддержать проект")
        waitUntil("sheet open") { shown() }
        click(activity, "DonationAlerts")
        assertEquals("www.donationalerts.com", openedUrl(activity)?.host)

        click(activity, "Поддержать проект")
        waitUntil("sheet closed") { !shown() }
    }

    @Test
    fun updateButtonShowsForAServerVersionOtherThan0And3() {
        // The backend is swapped for one that reports version 4. The update button is checked only
        // on the second of two launches.
        backend.stop()
        backend = Backend(version = 4)
        start()
        val next = start()
        waitUntil("update") { texts(next).contains("Обновить") }

        click(next, "Обновить")
        assertEquals("play.google.com", openedUrl(next)?.host)
    }

    @Test
    fun ratingDialogAtThe60thCountOpensTheStoreOrIsDeclined() {
        // A rating count of 60 opens the rating dialog. Rating opens the store and closes the
        // dialog. Declining stores the "rated" key and resets the count to 0.
        settings().edit().putInt("rating", 60).commit()
        val rated = start()
        click(rated, "Оценить")
        assertEquals("play.google.com", openedUrl(rated)?.host)
        assertFalse(texts(rated).contains("Оцените приложение"))

        settings().edit().putInt("rating", 60).commit()
        val declined = start()
        click(declined, "Нет, спасибо")
        assertTrue(settings().contains("rated"))
        assertEquals(0, settings().getInt("rating", -1))
    }

    @Test
    fun aboutCardOpensTheAboutScreenWithItsChaptersAndLinks() {
        val activity = start()
        click(activity, "По всем вопросам")
        idle()

        assertTrue(texts(activity).containsAll(listOf("О приложении", "Зачем нужен VPN", "Кто его делает")))
        val chapters = allViews(activity.window.decorView).filterIsInstance<TextView>().map { it.text.toString() }
        assertTrue(chapters.contains("VPN шифрует трафик между устройством и сервером."))
        // The two links are the clickable siblings under the parent of the "by Example Studio"
        // node, in order: the vk.com one, then the t.me one.
        val links = node(activity) { it.text() == "by Example Studio" }.parent!!.children
            .filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
        assertEquals(2, links.size)
        clickNode(links[0])
        assertEquals("vk.com", openedUrl(activity)?.host)
        clickNode(links[1])
        assertEquals("t.me", openedUrl(activity)?.host)
    }

    @Test
    fun aboutCardLinksAndSiteOpen() {
        val activity = start()
        click(activity, "VK")
        // Full URLs are compared here, so the trailing slash on the site address matters.
        assertEquals("https://vk.com/example_dev", openedUrl(activity).toString())
        click(activity, "Telegram")
        assertEquals("https://t.me/example_channel", openedUrl(activity).toString())
        click(activity, "Политика конфиденциальности")
        assertEquals("https://app-site.example/", openedUrl(activity).toString())
    }
}
