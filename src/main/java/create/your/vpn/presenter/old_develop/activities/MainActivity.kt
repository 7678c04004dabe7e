/*
 * Hosts the main screen. On creation it injects its settings preference through the application's
 * Dagger component and applies the stored theme. It then inflates its view binding and places a
 * new MainFragment in the fragment container.
 */
package create.your.vpn.presenter.old_develop.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import create.your.vpn.R
import create.your.vpn.data.localDb.sharedPreference.SettingsSharedPreference
import create.your.vpn.databinding.ActivityMainBinding
import create.your.vpn.presenter.old_develop.framents.MainFragment
import javax.inject.Inject

class MainActivity : AppCompatActivity() {

    companion object {
        const val URL_USER_VK_LINK = "https://vk.com/examplepage"
        const val URL_USER_TG_LINK = "https://t.me/examplechannel"
        const val URL_PRIVACY_POLICY = "https://privacy.example/"
    }

    private var _binding: ActivityMainBinding? = null
    /**
     * Assumes the manifest's application class is App; any other Application type makes this cast
     * throw.
     */
    private val component by lazy { (application as App).component }
    /**
     * Throws if read before onCreate has assigned _binding.
     */
    private val binding: ActivityMainBinding
        get() = _binding ?: throw RuntimeException("ActivityMainBinding == null")

    @Inject
    lateinit var settingsSharedPreference: SettingsSharedPreference
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before getTheme below, because settingsSharedPreference is lateinit and reading
        // it uninjected throws.
        component.inject(this)
        // Set before the layout is inflated so its views take the stored theme's attributes.
        setTheme(settingsSharedPreference.getTheme())
        _binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val mainFragment = MainFragment.newInstance()
        // replace swaps out whatever fragment the container already holds, including one restored
        // after recreation.
        supportFragmentManager.beginTransaction()
            .replace(R.id.main_fragment_container_view, mainFragment).commit()
    }
}
