/*
 * Drives the main VPN screen by inflating a data-bound layout, binding it to a MainViewModel built
 * from an injected factory, and turning the view model's LiveData streams into status text,
 * traffic figures, country chips, toasts and an update banner. User actions go the other way: the
 * start button, chip selection and feedback field call into the view model, and link buttons open
 * pages through ACTION_VIEW intents. Connection broadcasts with action connectionState reach the
 * view model through a ReceiverUpdateUI, registered in onCreateView and unregistered in onDestroy.
 * Injection in onAttach must come before onCreateView, because that is where the view model is
 * created. The SharedPreferences wrapper both counts screen openings for a rating dialog and
 * stores the chosen theme.
 */
package create.your.vpn.presenter.old_develop.framents

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.net.VpnService
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.android.material.chip.Chip
import com.google.android.material.dialog.MaterialAlertDialogBuilder

import create.your.vpn.R
import create.your.vpn.data.localDb.sharedPreference.SettingsSharedPreference
import create.your.vpn.databinding.FragmentMainBinding
import create.your.vpn.di.ApplicationComponent
import create.your.vpn.domain.serverOvpn.ConfigsLocal
import create.your.vpn.presenter.broadcastReceiver.ReceiverUpdateUI
import create.your.vpn.presenter.old_develop.activities.App
import create.your.vpn.presenter.old_develop.activities.MainActivity
import create.your.vpn.presenter.viewmodels.MainViewModel
import create.your.vpn.presenter.viewmodels.ViewModelFactory
import create.your.vpn.utils.Constants
import create.your.vpn.utils.Themes

import de.blinkt.openvpn.core.VpnStatus

import java.util.Locale

import javax.inject.Inject

class MainFragment : Fragment() {

    /**
     * Resolved lazily because requireActivity only works once the fragment is attached, and the
     * first access happens in onAttach.
     */
    private val component: ApplicationComponent by lazy {
        (requireActivity().application as App).component
    }

    /**
     * Filled by component.inject in onAttach; reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private lateinit var viewModel: MainViewModel
    private lateinit var receiverUpdateUI: ReceiverUpdateUI

    @Inject
    lateinit var settingsSharedPreference: SettingsSharedPreference

    private var _binding: FragmentMainBinding? = null

    /**
     * Any access before onCreateView has inflated the layout throws instead of returning null.
     */
    private val binding
        get() = _binding ?: throw RuntimeException("FragmentMainBinding == null")

    companion object {

        fun newInstance() = MainFragment()
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so both injected fields are set before any later
        // lifecycle step reads them.
        component.inject(this)
        super.onAttach(context)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMainBinding.inflate(inflater, container, false)
        // Scoping the provider to this fragment keeps one MainViewModel per fragment across
        // configuration changes, and the factory supplies its constructor dependencies.
        viewModel = ViewModelProvider(this, viewModelFactory)[MainViewModel::class.java]
        binding.viewModel = viewModel
        // Lets LiveData expressions in the layout update the views and stop when the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        receiverUpdateUI = ReceiverUpdateUI(viewModel)
        // Only intents sent through LocalBroadcastManager with the action connectionState reach
        // the receiver, which forwards them into the view model.
        LocalBroadcastManager.getInstance(requireActivity())
            .registerReceiver(receiverUpdateUI, IntentFilter("connectionState"))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        VpnStatus.initLogCache(requireActivity().cacheDir)
        binding.startVpn.setOnClickListener {
            val currentStatus = viewModel.getCurrentStatus()
            // An empty status or DISCONNECTED counts as idle, so a tap starts the VPN; any other
            // status makes the same tap stop it.
            if (currentStatus == "" || currentStatus == "DISCONNECTED") {
                viewModel.startVpn()
            } else {
                viewModel.stopVpn()
            }
        }

        viewModel.isServiceRunning.observe(viewLifecycleOwner) {
            binding.status.text = it
        }

        viewModel.permission.observe(viewLifecycleOwner) {
            // The consent screen's result comes back to onActivityResult under request code 1.
            startActivityForResult(VpnService.prepare(context), 1)
        }

        viewModel.updateConnectionStatus.observe(viewLifecycleOwner) {

            // Only the byteOut entry decides the branch: a map with byteIn filled but byteOut
            // blank still hides both arrows and clears both fields.
            if (it["byteOut"].isNullOrBlank()) {
                arrowInvisible()
                binding.byteIn.text = ""
                binding.byteOut.text = ""
            } else {
                arrowVisible()
                binding.byteIn.text = it["byteOut"]
                binding.byteOut.text = it["byteIn"]
            }

        }
        viewModel.showUpdateView.observe(viewLifecycleOwner) {
            if (it) {
                // GONE takes the banner out of the layout instead of leaving an empty gap.
                binding.viewUpdate.visibility = View.VISIBLE
            } else binding.viewUpdate.visibility = View.GONE

        }

        viewModel.infoApp.observe(viewLifecycleOwner) {
            binding.trafficThisMonth.text = "${it.traffic_month} гб"
        }

        viewModel.textStatus.observe(viewLifecycleOwner) {
            binding.status.text = it
        }
        viewModel.configVPN.observe(viewLifecycleOwner) {
            // Each emitted list rebuilds the chip group from scratch.
            createChipGroup(it)
        }

        viewModel.clickCountryRV.observe(viewLifecycleOwner) {
            // Lets the view model block the start button, for example while a country is being
            // picked.
            binding.startVpn.isClickable = it
        }

        viewModel.statusFeedback.observe(viewLifecycleOwner) {
            Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
        }

        binding.buttonUpdateApp.setOnClickListener {
            openEvent("https://play.google.com/store/apps/details?id=com.example.app")
        }
        binding.telegram2.setOnClickListener {
            openEvent(MainActivity.URL_USER_TG_LINK)
        }
        binding.vk2.setOnClickListener {
            openEvent(MainActivity.URL_USER_VK_LINK)
        }
        binding.privacyPolicy.setOnClickListener {
            openEvent(MainActivity.URL_PRIVACY_POLICY)
        }
        binding.chipCountryGroup.setOnCheckedStateChangeListener { group, checkedId ->

            if (checkedId.size > 0)
                viewModel.setIdConf(checkedId.first())

        }
        binding.settings.setOnClickListener {
            createSettingsView()
        }

        binding.sendFeedback.setOnClickListener {
            viewModel.sendFeedback(binding.feedback.text.toString())
            // The field is cleared right after sending, whatever the outcome; the result comes
            // back through statusFeedback as a toast.
            binding.feedback.setText("")

        }
        // Runs on every view creation, so every opening of this screen advances the rating
        // counter.
        openRatingsView()
        // Requested only after all observers are attached, so the first configVPN emission builds
        // the chips.
        viewModel.configsVPN()

    }

    // Counts calls and shows the rating dialog once the counter reaches 60
    private fun openRatingsView() {
        Log.d("APP_LOG", "Занчение ratings: " + settingsSharedPreference.readSettingsRatings())
        // Matching the threshold resets the counter to 0 and shows the dialog; otherwise the
        // counter grows by one. With a threshold of 3, the stored value goes 0, 1, 2, 3 and the
        // fourth call shows the dialog.
        if (settingsSharedPreference.readSettingsRatings() == Constants.OPEN_SETTINGS_EVENT) {
            settingsSharedPreference.saveSettingsRatings(0)
            createRatingView()
        } else {
            val ratings = settingsSharedPreference.readSettingsRatings() + 1
            settingsSharedPreference.saveSettingsRatings(ratings)
        }
    }

    private fun createRatingView() {
        // create() turns the builder into an AlertDialog, which is why cancel() and show() can be
        // called on it later.
        val dialogBuilder = MaterialAlertDialogBuilder(requireContext(),
            R.style.AlertDialogTheme).create()
        val dialogView = layoutInflater.inflate(R.layout.raiting_dialog, null)
        dialogBuilder.setView(dialogView)
        val buttonRating = dialogView.findViewById<Button>(R.id.buttonRating)
        buttonRating.setOnClickListener {
            openEvent("https://play.google.com/store/apps/details?id=com.example.app")
            dialogBuilder.cancel()
        }
        dialogBuilder.show()
    }

    private fun createSettingsView() {
        val dialogBuilder = MaterialAlertDialogBuilder(requireContext(),
            R.style.AlertDialogThemeTransparent).create()
        // Read once when the dialog opens and used only to place the initial tick; card clicks do
        // not update it.
        var thema = settingsSharedPreference.readSettingsThemes()
        val dialogView = layoutInflater.inflate(R.layout.settings_dialog, null)
        // Starting with every tick hidden ensures that only the stored theme's tick shows.
        clearAllTick(dialogView)

        dialogBuilder.setView(dialogView)
        val accept = dialogView.findViewById<Button>(R.id.acceptSettings)
        // Accept only shows a toast and closes the dialog. Each card click has already saved its
        // theme, so a choice also sticks when the dialog is dismissed any other way.
        accept.setOnClickListener {
            Toast.makeText(requireContext(),
                "Настройки сохранены, перезагрузите приложение для смены темы",
                Toast.LENGTH_SHORT).show()
            dialogBuilder.cancel()

        }
        val mainThema = dialogView.findViewById<CardView>(R.id.tick_main_cardView)
        mainThema.setOnClickListener {
            // Saves immediately, then clears all ticks before showing this card's tick, so exactly
            // one stays visible.
            settingsSharedPreference.saveSettingsThemes(Themes.MAIN.id)
            clearAllTick(dialogView)
            val tick = dialogView.findViewById<ImageView>(R.id.tick_main)
            tick.visibility = View.VISIBLE
        }
        val darkTheme = dialogView.findViewById<CardView>(R.id.tick_dark_cardView)
        darkTheme.setOnClickListener {
            settingsSharedPreference.saveSettingsThemes(Themes.DARK.id)
            clearAllTick(dialogView)
            val tick = dialogView.findViewById<ImageView>(R.id.tick_dark)
            tick.visibility = View.VISIBLE
        }
        val lightThema = dialogView.findViewById<CardView>(R.id.tick_light_cardView)
        lightThema.setOnClickListener {
            settingsSharedPreference.saveSettingsThemes(Themes.LIGHT.id)
            clearAllTick(dialogView)
            val tick = dialogView.findViewById<ImageView>(R.id.tick_light)
            tick.visibility = View.VISIBLE
        }
        val blueThema = dialogView.findViewById<CardView>(R.id.tick_blue_cardView)
        blueThema.setOnClickListener {
            settingsSharedPreference.saveSettingsThemes(Themes.BLUE.id)
            clearAllTick(dialogView)
            val tick = dialogView.findViewById<ImageView>(R.id.tick_blue)
            tick.visibility = View.VISIBLE
        }
        // A stored value that matches none of the four themes falls to else, and every tick stays
        // hidden.
        when (thema) {
            Themes.MAIN ->
                dialogView.findViewById<ImageView>(R.id.tick_main).visibility = View.VISIBLE

            Themes.DARK ->
                dialogView.findViewById<ImageView>(R.id.tick_dark).visibility = View.VISIBLE

            Themes.LIGHT ->
                dialogView.findViewById<ImageView>(R.id.tick_light).visibility = View.VISIBLE

            Themes.BLUE ->
                dialogView.findViewById<ImageView>(R.id.tick_blue).visibility = View.VISIBLE

            else -> {}
        }



        dialogBuilder.show()
    }

    private fun clearAllTick(v: View) {

        // INVISIBLE keeps each tick's space in the layout, so the cards do not shift when the
        // selection moves.
        v.findViewById<ImageView>(R.id.tick_main).visibility = View.INVISIBLE
        v.findViewById<ImageView>(R.id.tick_dark).visibility = View.INVISIBLE
        v.findViewById<ImageView>(R.id.tick_light).visibility = View.INVISIBLE
        v.findViewById<ImageView>(R.id.tick_blue).visibility = View.INVISIBLE
    }

    /**
     * Chip ids run from 0 in list order, matching the index that setIdConf receives. Each list
     * replaces the chips of the one before.
     */
    private fun createChipGroup(it: List<ConfigsLocal>) {
        // Clearing first keeps chip ids unique and prevents a repeat emission from duplicating
        // chips.
        binding.chipCountryGroup.removeAllViews()
        var idChip = 0
        it.forEach {
            val chip = layoutInflater.inflate(R.layout.chip_item,
                binding.chipCountryGroup,
                false) as Chip
            // For three configs the chips get ids 0, 1 and 2, in list order.
            chip.id = idChip
            chip.isChecked = it.press
            chip.isCheckedIconVisible = false
            chip.isChipIconVisible = true
            var str = it.cityRus
            // The empty-string check keeps str[0] from throwing; for example, "москва" becomes
            // "Москва".
            if (str.isNotEmpty()) {
                str = str[0].toString().uppercase(Locale.ROOT) + str.substring(1)
            }
            chip.text = str
            // The flag or city image is wrapped as a drawable using this fragment's resources for
            // density.
            chip.chipIcon = BitmapDrawable(resources, it.image)
            ++idChip
            binding.chipCountryGroup.addView(chip)

        }

    }

    private fun arrowInvisible() {

        binding.arrowUp.visibility = View.INVISIBLE
        binding.arrowDown.visibility = View.INVISIBLE
    }

    private fun arrowVisible() {

        binding.arrowUp.visibility = View.VISIBLE
        binding.arrowDown.visibility = View.VISIBLE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any request code with RESULT_OK starts the VPN; a declined consent leaves the connection
        // stopped.
        if (resultCode == RESULT_OK) viewModel.startVpn()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        // The timer is stopped here as well as in onPause, so both teardown paths stop it.
        viewModel.timerNotWork()
        // Pairs with the registration in onCreateView.
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(receiverUpdateUI)
        super.onDestroy()
    }

    override fun onPause() {
        viewModel.timerNotWork()
        super.onPause()
    }

    private fun openEvent(link: String) {
        // Hands the link to whichever installed app handles ACTION_VIEW for that URI.
        startActivity(Intent(
            Intent.ACTION_VIEW, Uri.parse(link)))
    }

}
