package create.your.vpn

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import create.your.vpn.presenter.old_develop.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowVpnService

@RunWith(RobolectricTestRunner::class)
class ViewScreenTest : AppTest() {
    private fun start(): MainActivity {
        val activity = launch(MainActivity::class.java)
        waitUntil("chips") { chips(activity).size == 2 }
        return activity
    }

    private fun <T : View> Activity.view(id: Int): T = findViewById(id)

    private fun chips(activity: Activity) =
        activity.view<ChipGroup>(R.id.chipCountryGroup).let { group -> (0 until group.childCount).map { group.getChildAt(it) as Chip } }

    private fun status(activity: Activity) = activity.view<TextView>(R.id.status).text.toString()

    private fun clickAndOpen(activity: Activity, id: Int): String? {
        activity.view<View>(id).performClick()
        return shadowOf(activity).nextStartedActivity?.dataString
    }

    @Test
    fun chipsShowTheServersAndACheckChoosesOne() {
        val activity = start()
        assertEquals(listOf("Amsterdam", "Frankfurt"), chips(activity).map { it.text.toString() })
        assertTrue(chips(activity)[0].isChecked)

        chips(activity)[1].performClick()

        assertEquals("Серверы Frankfurt", status(activity))
    }

    @Test
    fun startButtonConnectsAndDisconnects() {
        val activity = start()
        activity.view<View>(R.id.startVpn).performClick()
        waitUntil("connected") { status(activity) == "Подключено Amsterdam" }
        assertEquals(View.VISIBLE, activity.view<View>(R.id.arrowUp).visibility)

        activity.view<View>(R.id.startVpn).performClick()
        waitUntil("disconnected") { status(activity) == "Серверы Amsterdam" }
        assertEquals(View.INVISIBLE, activity.view<View>(R.id.arrowUp).visibility)
    }

    @Test
    fun vpnConsentIsAskedAndConnectsOnceGiven() {
        val activity = start()
        val consent = Intent("consent")
        ShadowVpnService.setPrepareResult(consent)

        activity.view<View>(R.id.startVpn).performClick()
        idle()
        val asked = shadowOf(activity).nextStartedActivityForResult
        assertEquals(consent, asked.intent)

        ShadowVpnService.setPrepareResult(null)
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, Intent())
        waitUntil("connected") { status(activity) == "Подключено Amsterdam" }
    }

    @Test
    fun broadcastsShowTrafficMonthTotalAndTimerThroughDataBinding() {
        val activity = start()
        activity.view<View>(R.id.startVpn).performClick()
        waitUntil("connected") { status(activity) == "Подключено Amsterdam" }
        waitForDatabase()
        val traffic = activity.view<TextView>(R.id.traffic_this_month)
        for ((bytes, total) in listOf("512.0 MB" to "0.5 гб", "1.5 GB" to "1.5 гб")) {
            LocalBroadcastManager.getInstance(activity).sendBroadcast(Intent("connectionState")
                .putExtra("duration", "00:00:01").putExtra("byteIn", "$bytes - 0 B/s").putExtra("byteOut", "512 - 0 B/s"))
            waitUntil("month's traffic $total") { traffic.text.toString() == total }
        }
        assertEquals("512 ", activity.view<TextView>(R.id.byteIn).text.toString())
        assertEquals("1.5 GB ", activity.view<TextView>(R.id.byteOut).text.toString())
        val time = activity.view<TextView>(R.id.timeUseVpn)
        waitUntil("timer") { Regex("00 : 00 : \\d\\d").matches(time.text) }
        val first = time.text.toString()
        waitUntil("timer runs") { time.text.toString() != first }
    }

    @Test
    fun settingsDialogSavesTheThemeThatTheNextStartUses() {
        val activity = start()
        activity.view<View>(R.id.settings).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.tick_main).visibility)

        dialog.findViewById<View>(R.id.tick_dark_cardView).performClick()
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.tick_dark).visibility)
        assertEquals(View.INVISIBLE, dialog.findViewById<View>(R.id.tick_main).visibility)
        dialog.findViewById<View>(R.id.acceptSettings).performClick()
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Настройки сохранены"))

        val next = start()
        val background = TypedValue().also { next.theme.resolveAttribute(R.attr.backgroundVPN, it, true) }
        assertEquals(0xFF1A1C1E.toInt(), background.data)
        assertEquals(0xFF1A1C1E.toInt(), (next.view<View>(R.id.main_fragment_container_view).background as ColorDrawable).color)
    }

    @Test
    fun ratingDialogAtThe60thCountOpensTheStore() {
        settings().edit().putInt("rating", 59).commit()
        start()
        assertEquals(60, settings().getInt("rating", -1))

        val activity = start()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.buttonRating).performClick()

        assertEquals("https://play.google.com/store/apps/details?id=com.example.app",
            shadowOf(activity).nextStartedActivity?.dataString)
        assertEquals(0, settings().getInt("rating", -1))
    }

    @Test
    fun feedbackIsSentAndItsResultToasts() {
        val activity = start()
        activity.view<TextView>(R.id.feedback).text = "Сервер медленный"
        activity.view<View>(R.id.sendFeedback).performClick()

        waitUntil("toast") { ShadowToast.getTextOfLatestToast() == "Отзыв отправлен" }
        assertTrue(backend.feedback.toFile().readText().contains("\tСервер медленный"))
        assertEquals("", activity.view<TextView>(R.id.feedback).text.toString())

        activity.view<View>(R.id.sendFeedback).performClick()
        waitUntil("second toast") { ShadowToast.getTextOfLatestToast() == "Отзыв можно отправить раз в сутки" }
    }

    @Test
    fun updateCardShowsForAServerVersionOtherThan0And3() {
        backend.stop()
        backend = Backend(version = 5)
        assertEquals(View.GONE, start().view<View>(R.id.viewUpdate).visibility)

        val activity = start()
        waitUntil("update card") { activity.view<View>(R.id.viewUpdate).visibility == View.VISIBLE }
        assertEquals("https://play.google.com/store/apps/details?id=com.example.app",
            clickAndOpen(activity, R.id.buttonUpdateApp))
    }

    @Test
    fun telegramVkAndPrivacyLinksOpen() {
        val activity = start()
        assertEquals("https://t.me/examplechannel", clickAndOpen(activity, R.id.telegram_2))
        assertEquals("https://vk.com/examplepage", clickAndOpen(activity, R.id.vk_2))
        assertEquals("https://privacy.example/", clickAndOpen(activity, R.id.privacyPolicy))
    }
}
