/*
 * Hosts the app's Compose UI. On creation it injects dependencies from the App component and
 * builds view models through the injected factory. It also registers a local broadcast receiver
 * for the "connectionState" action that feeds MainViewModel. The content is a navigation graph of
 * a main screen and an about screen, themed from MainViewModel's theme LiveData, and a launch
 * counter in shared preferences decides when a rating dialog appears. Pausing or destroying calls
 * timerNotWork on the view model, and destroying also unregisters the receiver.
 */
package create.your.vpn.presenter.compose_develop

import android.content.Context
import android.content.IntentFilter
import android.os.Bundle
import android.util.AttributeSet
import android.util.Log
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import create.your.vpn.data.localDb.sharedPreference.SettingsSharedPreference
import create.your.vpn.presenter.broadcastReceiver.ReceiverUpdateUI
import create.your.vpn.presenter.compose_develop.ui.flex_vpn.AboutScreen
import create.your.vpn.presenter.compose_develop.ui.flex_vpn.MainScreenAlternative
import create.your.vpn.presenter.compose_develop.ui.flex_vpn.navigation.AppNavGraph
import create.your.vpn.presenter.compose_develop.ui.flex_vpn.navigation.Screen
import create.your.vpn.presenter.compose_develop.ui.flex_vpn.navigation.rememberNavState
import create.your.vpn.presenter.compose_develop.ui.theme.FlexVPNTheme
import create.your.vpn.presenter.old_develop.activities.App
import create.your.vpn.presenter.viewmodels.MainViewModel
import create.your.vpn.presenter.viewmodels.ViewModelFactory
import create.your.vpn.presenter.viewmodels.WelcomeViewModel
import create.your.vpn.utils.Constants
import javax.inject.Inject

class MainActivityCompose : ComponentActivity() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var settingsSharedPreference: SettingsSharedPreference

    /**
     * The delegate is lazy and reads viewModelFactory only on first access, so touching
     * mainViewModel before inject runs throws UninitializedPropertyAccessException for the
     * lateinit field.
     */
    internal val mainViewModel by viewModels<MainViewModel> { viewModelFactory }
    private val welcomeViewModel by viewModels<WelcomeViewModel> { viewModelFactory }

    /**
     * The same instance built in onCreate must reach unregisterReceiver in onDestroy, or the local
     * broadcast manager keeps a reference to it and to the view model.
     */
    private lateinit var receiverUpdateUI: ReceiverUpdateUI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d("RECOMPOSITION", "onCreate")
        (applicationContext as App).component.inject(this)
        Log.d("LIFECYCLE", "onCreate")

        //создаём ресивер
        receiverUpdateUI = ReceiverUpdateUI(mainViewModel)
        //регистрируем ресивер
        LocalBroadcastManager.getInstance(this.applicationContext).registerReceiver(
            receiverUpdateUI,
            IntentFilter("connectionState")
        )

        setContent {
            // The saved theme is shown until the LiveData emits its first value.
            val currentTheme = mainViewModel.currentTheme.observeAsState(initial = mainViewModel.getCurrentTheme())
            // The dialog starts visible and is remembered across recompositions, but not across
            // activity recreation.
            val showDialogRating = remember { mutableStateOf(true) }
            // Keyed on the state object, so the toggle lambda keeps its identity between
            // recompositions and flips true to false on the first call.
            val closeRatingDialog = remember(showDialogRating) { {showDialogRating.value = !showDialogRating.value} }
            openRatingsView(showDialogRating, closeRatingDialog)
            val navigationState = rememberNavState()

            FlexVPNTheme(currentTheme.value) {
                // The Scaffold's inner padding is passed on so screens are laid out inside it.
                Scaffold { it ->
                    AppNavGraph(
                        navHostController = navigationState.navHostController,
                        mainScreenContent = {
                            MainScreenAlternative(
                                mainViewModel = mainViewModel,
                                currentTheme = currentTheme,
                                openInfo = { navigationState.navigateTo(Screen.AboutScreen.route) }
                            )
                        },
                        paddingValues = it,
                        aboutScreenContent = { AboutScreen() }
                    )
                }
            }
        }
    }

    @Composable
    private fun openRatingsView(showDialogRating: State<Boolean>, closeRatingDialog: () -> Unit) {
        Log.d("APP_LOG", "Значение ratings: ${settingsSharedPreference.readSettingsRatings()}")
        // Counts launches: the count is read once per activity and remembered, so recompositions
        // of the setContent block (a theme change, say) write the same value again. From 0 the
        // counter climbs to 60, and the 61st launch resets it to 0 and shows RatingView.
        val ratingsAtLaunch = remember { settingsSharedPreference.readSettingsRatings() }
        // Only a stored value equal to OPEN_SETTINGS_EVENT shows the dialog. Any other value,
        // including one above it, just keeps incrementing.
        if (ratingsAtLaunch == Constants.OPEN_SETTINGS_EVENT) {
            settingsSharedPreference.saveSettingsRatings(0)
            RatingView(showDialogRating, settingsSharedPreference, closeRatingDialog)
        } else {
            val ratings = ratingsAtLaunch + 1
            settingsSharedPreference.saveSettingsRatings(ratings)
        }
    }

    /**
     * Only logs and delegates, so removing it changes nothing but the log.
     */
    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        Log.d("LIFECYCLE", "onCreateView")
        return super.onCreateView(name, context, attrs)
    }

    override fun onDestroy() {
        // onPause normally runs before onDestroy, so a finishing activity calls timerNotWork
        // twice.
        mainViewModel.timerNotWork()
        LocalBroadcastManager.getInstance(this.applicationContext)
            .unregisterReceiver(receiverUpdateUI)
        super.onDestroy()
    }

    override fun onPause() {
        mainViewModel.timerNotWork()
        super.onPause()
    }

}
