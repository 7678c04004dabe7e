package create.your.vpn

import android.content.Context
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
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowVpnService

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private lateinit var backend: Backend

    @Before
    fun setUp() {
        resetProcessState()
        ShadowVpnService.setPrepareResult(null)
        backend = Backend()
    }

    @After
    fun tearDown() {
        backend.stop()
        idle()
    }

    @Test
    fun welcomeAppliesTheSavedThemeAndMovesToTheMainScreenAfterASecond() {
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE)
            .edit().putInt("themes", 3).commit()
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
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
        val composeController = Robolectric.buildActivity(MainActivityCompose::class.java).setup()
        val compose = composeController.get()
        assertSame(compose.mainViewModel, ViewModelProvider(compose, compose.viewModelFactory)[MainViewModel::class.java])
        assertTrue(compose.viewModelFactory.create(WelcomeViewModel::class.java) is WelcomeViewModel)

        val mainController = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = mainController.get()
        assertNotNull(main.settingsSharedPreference)
        val fragment = main.supportFragmentManager.findFragmentById(R.id.main_fragment_container_view) as MainFragment
        assertSame(compose.viewModelFactory, fragment.viewModelFactory)
        assertNotNull(fragment.settingsSharedPreference)
        waitUntil("servers") { ViewModelProvider(fragment)[MainViewModel::class.java].configList.size == 2 }
        composeController.pause().stop().destroy()
        mainController.pause().stop().destroy()
    }

    @Test
    fun everyLayoutInflatesUnderEachTheme() {
        val layouts = listOf(R.layout.activity_welcome, R.layout.activity_main, R.layout.fragment_main,
            R.layout.chip_item, R.layout.raiting_dialog, R.layout.settings_dialog)
        for (theme in listOf(R.style.DefaultTheme, R.style.LightTheme, R.style.DarkTheme, R.style.BlueTheme)) {
            val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), theme))
            for (layout in layouts) assertNotNull(inflater.inflate(layout, null))
        }
    }
}
