package create.your.vpn

import android.content.Intent
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import create.your.vpn.presenter.compose_develop.MainActivityCompose
import create.your.vpn.presenter.old_develop.activities.MainActivity
import create.your.vpn.presenter.old_develop.activities.WelcomeActivity
import create.your.vpn.presenter.old_develop.framents.MainFragment
import create.your.vpn.presenter.viewmodels.MainViewModel
import create.your.vpn.presenter.viewmodels.WelcomeViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest : AppTest() {
    @Test
    fun welcomeAppliesTheSavedThemeAndMovesToTheMainScreenAfterASecond() {
        settings().edit().putInt("themes", 3).commit()
        val welcome = launch(WelcomeActivity::class.java)
        val background = TypedValue().also { welcome.theme.resolveAttribute(R.attr.backgroundVPN, it, true) }
        assertEquals(0xFFDDE2F9.toInt(), background.data)
        assertEquals(null, shadowOf(welcome).nextStartedActivity)

        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))

        val next = shadowOf(welcome).nextStartedActivity
        assertEquals(MainActivityCompose::class.java.name, next.component?.className)
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, next.flags)
        assertTrue(welcome.isFinishing)
    }

    @Test
    fun theGraphInjectsEveryScreenAndTheFactoryHandsOutItsViewModels() {
        val compose = launch(MainActivityCompose::class.java)
        assertSame(compose.mainViewModel, ViewModelProvider(compose, compose.viewModelFactory)[MainViewModel::class.java])
        assertTrue(compose.viewModelFactory.create(WelcomeViewModel::class.java) is WelcomeViewModel)

        val main = launch(MainActivity::class.java)
        assertNotNull(main.settingsSharedPreference)
        val fragment = main.supportFragmentManager.findFragmentById(R.id.main_fragment_container_view) as MainFragment
        assertSame(compose.viewModelFactory, fragment.viewModelFactory)
        assertNotNull(fragment.settingsSharedPreference)
        waitUntil("servers") { ViewModelProvider(fragment)[MainViewModel::class.java].configList.size == 2 }
    }

    @Test
    fun everyLayoutInflatesUnderEachTheme() {
        val layouts = listOf(R.layout.activity_welcome, R.layout.activity_main, R.layout.fragment_main,
            R.layout.chip_item, R.layout.raiting_dialog, R.layout.settings_dialog)
        for (theme in listOf(R.style.DefaultTheme, R.style.LightTheme, R.style.DarkTheme, R.style.BlueTheme)) {
            val inflater = LayoutInflater.from(ContextThemeWrapper(app, theme))
            for (layout in layouts) assertNotNull(inflater.inflate(layout, null))
        }
    }
}
