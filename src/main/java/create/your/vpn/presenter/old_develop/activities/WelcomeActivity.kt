/*
 * Acts as the splash screen. It injects settings, applies the stored theme before setting the
 * layout, and then starts WelcomeViewModel's one-second countdown. When the timer LiveData becomes
 * true, it opens MainActivityCompose and finishes itself.
 */
package create.your.vpn.presenter.old_develop.activities

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import create.your.vpn.R
import create.your.vpn.data.localDb.sharedPreference.SettingsSharedPreference
import create.your.vpn.presenter.compose_develop.MainActivityCompose
import create.your.vpn.presenter.viewmodels.WelcomeViewModel
import javax.inject.Inject

class WelcomeActivity : AppCompatActivity() {
    private val component by lazy { (application as App).component }

    @Inject
    lateinit var settingsSharedPreference: SettingsSharedPreference
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come first because the next line reads the lateinit preference.
        component.inject(this)
        setTheme(settingsSharedPreference.getTheme())
        setContentView(R.layout.activity_welcome)
        val viewModel = ViewModelProvider(this)[WelcomeViewModel::class.java]
        viewModel.timer.observe(this) {
            // Only a true value navigates; the LiveData holds no value until the countdown
            // finishes.
            if (it) {
                val intent = Intent(this, MainActivityCompose::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
                // Finishing removes the welcome screen, so Back does not return to it.
                finish()
            }
        }
        viewModel.timer()

    }
}
