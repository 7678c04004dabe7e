/*
 * Drives the main VPN screen. It loads server configs and tracks the selected one through its
 * press flag. It starts and stops the OpenVPN connection through the connect and disconnect use
 * cases, and turns OpenVPNService's status strings into progress values and status text.
 * Statistics pushed into updateConnectionStatus start a per-second timer once the service reports
 * CONNECTED, and each received-bytes reading is added to a monthly total in the local database.
 * configsVPN must run before startVpn or setIdConf, because both index configList by idConf.
 */
package create.your.vpn.presenter.viewmodels

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import create.your.vpn.R
import create.your.vpn.data.localDb.sharedPreference.SettingsSharedPreference
import create.your.vpn.domain.connectVpn.ConnectServerOvpnUseCase
import create.your.vpn.domain.connectVpn.DisconnectServerOvpnUseCase
import create.your.vpn.domain.feedback.Feedback
import create.your.vpn.domain.feedback.SendFeedbackUseCase
import create.your.vpn.domain.infoApp.GetInfoAppUseCase
import create.your.vpn.domain.infoApp.InfoApp
import create.your.vpn.domain.infoApp.SaveOrUpdateInfoAppUseCase
import create.your.vpn.domain.serverOvpn.ConfigsLocal
import create.your.vpn.domain.serverOvpn.GetConfigsOvpnUseCase
import create.your.vpn.domain.serverRequest.GetServerRequestUseCase
import create.your.vpn.utils.ConnectStatus
import create.your.vpn.utils.ConnectStatusVPN
import create.your.vpn.utils.Constants
import create.your.vpn.utils.Themes

import de.blinkt.openvpn.core.OpenVPNService

import java.io.IOException
import java.util.Calendar
import java.util.Timer
import java.util.TimerTask

import javax.inject.Inject

import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import retrofit2.HttpException

class MainViewModel @Inject constructor(
    val app: Application,
    val connectOvpnUseCase: ConnectServerOvpnUseCase,
    val disconnectOvpnUseCase: DisconnectServerOvpnUseCase,
    val getConfigsOvpnUseCase: GetConfigsOvpnUseCase,
    val getInfoAppUseCase: GetInfoAppUseCase,
    val saveOrUpdateInfoAppUseCase: SaveOrUpdateInfoAppUseCase,
    val getServerRequestUseCase: GetServerRequestUseCase,
    val sendFeedbackUseCase: SendFeedbackUseCase,
    var sharedPreference: SettingsSharedPreference,
) : AndroidViewModel(app) {

    private val _isServiceRunning = MutableLiveData<String>()
    val isServiceRunning: LiveData<String> get() = _isServiceRunning

    private val _updateConnectionStatus = MutableLiveData<Map<String, String>>()
    val updateConnectionStatus: LiveData<Map<String, String>> get() = _updateConnectionStatus

    private val _permission = MutableLiveData<Boolean>()
    val permission: LiveData<Boolean> get() = _permission

    private val _configVPN = MutableLiveData<List<ConfigsLocal>>()
    val configVPN: LiveData<List<ConfigsLocal>> get() = _configVPN

    private val _percentProcessConnect = MutableLiveData<Int>()
    val percentProcessConnect: LiveData<Int> get() = _percentProcessConnect

    /**
     * Read once at construction. closeWarningDialog later writes into this same instance, so
     * showDialog observers see the change.
     */
    private val _showWarning = sharedPreference.readWarningValue()
    val showDialog: LiveData<Boolean> get() = _showWarning

    /**
     * Filled in place by loadConfigList. The config whose press flag is set is the selected
     * server, and idConf is its index.
     */
    var configList: MutableList<ConfigsLocal> = ArrayList()

    private val _textStatus = MutableLiveData<String>()
    val textStatus: LiveData<String> get() = _textStatus

    private val _clickCountryRV = MutableLiveData<Boolean>()
    val clickCountryRV: LiveData<Boolean> get() = _clickCountryRV

    private val _infoApp = getInfoAppUseCase.getInfoAppUseCase()
    val infoApp: LiveData<InfoApp> get() = _infoApp

    private val _showUpdateView = MutableLiveData<Boolean>()
    val showUpdateView: LiveData<Boolean> get() = _showUpdateView

    private val _time = MutableLiveData<String>()
    val time: LiveData<String> get() = _time

    private val _statusFeedback = MutableLiveData<String>()
    val statusFeedback: LiveData<String> get() = _statusFeedback

    private val _currentTheme = MutableLiveData<Themes>()
    val currentTheme: LiveData<Themes> get() = _currentTheme

    /**
     * Index into configList. It must be in range before startVpn, or before setStatus handles
     * CONNECTED.
     */
    private var idConf = 0
    val timer = Timer()
    var isTimerRun = false
    lateinit var timerTask: TimerTask
    /**
     * Seconds shown by the timer. It is seeded from the reported duration and then incremented
     * once per timer tick.
     */
    var doubleTime = 0.0
    /**
     * Last parsed received-bytes reading in kB. A value of 0 means no reading has been taken yet.
     */
    private var initByteIn = 0f

    /**
     * Syncs the screen with the service's current state. When the state is DISCONNECTED, it resets
     * everything and unlocks the server list. Otherwise it points idConf at the pressed config
     * (the last one, if several are pressed), locks the list and shows the state's text.
     */
    fun isServiceRunning() = MutableLiveData<String>().apply {
        val status = OpenVPNService.getStatus()
        when (status) {
            ConnectStatus.DISCONNECTED.status -> {
                stopVpn()
                currentServer()
                _clickCountryRV.value = true
            }
            else -> {
                configList.forEachIndexed { index, config ->
                    if (config.press) {
                        idConf = index
                    }
                }
                _clickCountryRV.value = false
                _textStatus.value = setStatus(status)
            }
        }
    }

    /**
     * An empty status makes stopVpn reset the UI first. ACCEPT_VPN_CONNECT only raises the
     * permission flag; clearPermissionValue lowers it again after the UI has handled it.
     */
    fun startVpn() {
        if (getCurrentStatus() == "") stopVpn()
        if (configList.isEmpty()) return

        val connectStatusVPN = connectOvpnUseCase.connectServerOvpnUseCase(configList[idConf])

        when (connectStatusVPN.connectStatusVPN) {
            ConnectStatusVPN.SUCCESS -> _clickCountryRV.value = false
            ConnectStatusVPN.ACCEPT_VPN_CONNECT -> _permission.value = true
            ConnectStatusVPN.REMOTE_EXCEPTION -> _textStatus.value = app.getString(R.string.status_not_internet)
            ConnectStatusVPN.IO_EXCEPTION -> _textStatus.value = app.getString(R.string.status_try_again)
            ConnectStatusVPN.FAILED -> _textStatus.value = app.getString(R.string.status_try_again)
            else -> {}
        }
    }

    fun sendFeedback(message: String) {
        val feedback = Feedback(sharedPreference.getNickName(), message)
        _statusFeedback.value = ""
        viewModelScope.launch {
            // A failed send is reported as such and leaves no send time, so it can be sent again.
            _statusFeedback.value = try {
                sendFeedbackUseCase.sendFeedbackUseCase(feedback)
            } catch (e: IOException) {
                app.getString(R.string.status_try_again)
            } catch (e: HttpException) {
                app.getString(R.string.status_try_again)
            }
        }
    }

    /**
     * Only the side effects of setStatus are needed here: progress goes to 0 and the service
     * status goes back to its default. The returned text is discarded, and currentServer then sets
     * the status text.
     */
    fun stopVpn() {
        init()
        setStatus(ConnectStatus.DISCONNECTED.status)
        disconnectOvpnUseCase.disconnectServerOvpnUseCase()
        stopTimer()
        updateConnectionStatus("", "", "", "")
        currentServer()
    }

    // Updates the connection progress and returns the status text for the given state.
    private fun setStatus(connectionState: String): String {
        // Progress rises with each stage: WAIT 60, NONETWORK 120, AUTH 240, CONNECTED 360.
        // RECONNECTING leaves progress unchanged, and unknown states give empty text.
        return when (connectionState) {
            ConnectStatus.DISCONNECTED.status -> {
                _percentProcessConnect.value = 0
                OpenVPNService.setDefaultStatus()
                app.getString(R.string.status_dissconect)
            }
            ConnectStatus.CONNECTED.status -> {
                _percentProcessConnect.value = 360
                app.getString(R.string.status_connected) + " " + configList[idConf].cityRus
            }
            ConnectStatus.WAIT.status -> {
                _percentProcessConnect.value = 60
                app.getString(R.string.status_wait_connect)
            }
            ConnectStatus.AUTH.status -> {
                _percentProcessConnect.value = 240
                app.getString(R.string.status_auth_server)
            }
            ConnectStatus.RECONNECTING.status -> app.getString(R.string.status_start_connect)
            ConnectStatus.NONETWORK.status -> {
                _percentProcessConnect.value = 120
                app.getString(R.string.status_no_network)
            }
            else -> ""
        }
    }

    private fun init() {
        _clickCountryRV.value = true
        _time.value = ""
        doubleTime = 0.0
    }

    /**
     * byteIn and byteOut are trimmed to the part before the first dash for display. For example,
     * "2 MB - 5 kB/s" shows as "2 MB ". The untrimmed byteIn goes to the traffic total.
     */
    fun updateConnectionStatus(duration: String = "", lastPacketReceive: String = "", byteIn: String = "", byteOut: String = "") {
        val map = hashMapOf(
            "duration" to duration,
            "lastPacketReceive" to lastPacketReceive,
            "byteIn" to byteIn.clearExtraInformation(),
            "byteOut" to byteOut.clearExtraInformation()
        )

        // The isTimerRun check means only the first CONNECTED update re-seeds the count from the
        // duration. Later updates leave the running timer alone.
        if (OpenVPNService.getStatus() == ConnectStatus.CONNECTED.status && !isTimerRun) {
            doubleTime = create.your.vpn.utils.Timer.convertDateToLong(map["duration"] ?: "")
            stopTimer()
            startTimer()
        }
        // An empty service status is treated as no connection, so the time is cleared.
        if (OpenVPNService.getStatus() == "") {
            _time.value = ""
            stopTimer()
        }

        // Runs on the main thread through viewModelScope, so initByteIn is not read and written by
        // two threads at once.
        viewModelScope.launch { saveByteInInLocalDB(byteIn) }

        _updateConnectionStatus.value = map
    }

    /**
     * Returns the text unchanged when there is no dash.
     */
    private fun String.clearExtraInformation(): String {
        return try {
            if (this.contains("-"))
                this.substringBefore("-")
            else this
        } catch (e: Exception) {
            this
        }
    }

    // Adds the received traffic to the month's total whenever the reading differs from the last
    // one.
    private suspend fun saveByteInInLocalDB(byteIn: String) {
        // The first reading is saved whole and becomes the baseline. If it parses to 0, the
        // baseline stays unset and the next reading is treated as the first again.
        if (initByteIn == 0f) {
            initByteIn = parseByteIn(byteIn)
            return saveOrUpdateInfoAppUseCase.saveOrUpdateInfoAppUseCase(
                InfoApp(1, parseByteIn(byteIn), Calendar.getInstance().get(Calendar.MONTH))
            )
        }
        if (initByteIn != parseByteIn(byteIn)) {
            // The reading is the connection's running total, so only its increase is added. A
            // lower reading means the count started again, and all of it is new.
            val added = parseByteIn(byteIn).let { if (it < initByteIn) it else it - initByteIn }
            initByteIn = parseByteIn(byteIn)
            return saveOrUpdateInfoAppUseCase.saveOrUpdateInfoAppUseCase(
                InfoApp(1, added, Calendar.getInstance().get(Calendar.MONTH))
            )
        }
    }

    /**
     * Returns 0 for empty text, and for text with no parsable number, such as "MB".
     */
    private fun parseByteIn(byteIn: String): Float {
        return try {
            if (byteIn != "") {
                // "1.5 MB - 10 kB/s" keeps "1.5 MB ", strips everything but digits and dots to get
                // 1.5, and converts it by its unit to kB, the unit the month's total is kept in:
                // 1536. A number with no unit is taken as kB.
                val reading = byteIn.split("-").first()
                val amount = reading.replace("[^0-9.]".toRegex(), "").toFloat()
                when (reading.trim().substringAfterLast(" ")) {
                    "B" -> amount / 1024
                    "MB" -> amount * 1024
                    "GB" -> amount * 1024 * 1024
                    else -> amount
                }
            } else 0f
        } catch (e: Exception) {
            // For example, "1.2.3 MB" fails toFloat and counts as 0.
            0f
        }
    }

    fun getCurrentStatus(): String = OpenVPNService.getStatus()

    /**
     * TimerTask runs on the Timer's own thread, so the value is posted rather than set. A
     * cancelled TimerTask cannot be scheduled again, so a new one is created each time.
     */
    private fun startTimer() {
        isTimerRun = true
        timerTask = object : TimerTask() {
            override fun run() {
                doubleTime += 1.0
                _time.postValue(create.your.vpn.utils.Timer.getTimerText(doubleTime))
            }
        }
        // A delay of 0 makes the first tick run at once. The count therefore goes up by one as
        // soon as the timer starts.
        timer.scheduleAtFixedRate(timerTask, 0, 1000)
    }

    fun stopTimer() {
        // The task does not exist until the first startTimer call, and reading it before then
        // would throw.
        if (::timerTask.isInitialized) {
            timerTask.cancel()
        }
        // Cancelling the task leaves the Timer's thread alive for the next startTimer call.
        isTimerRun = false
    }

    /**
     * Clears only the flag. The next CONNECTED update then re-seeds doubleTime, cancels the
     * current task through stopTimer and schedules a fresh one.
     */
    fun timerNotWork() {
        isTimerRun = false
    }

    // The Timer's thread lives as long as the Timer, so it ends with the ViewModel.
    override fun onCleared() {
        timer.cancel()
        super.onCleared()
    }

    /**
     * Locks the server list first. loadConfigList's coroutine unlocks it only after the configs
     * arrive.
     */
    fun configsVPN() {
        notClickable()
        checkVersion()
        loadConfigList()
    }

    private fun clickable() {
        _clickCountryRV.value = true
    }

    private fun notClickable() {
        _clickCountryRV.value = false
    }

    private fun checkVersion() {
        viewModelScope.launch {
            // The update view shows only when the server reports a version that differs from the
            // app's and is not the NULL_VALUE marker.
            val info = getServerRequestUseCase.getServerRequestUseCase()
            _showUpdateView.value = info.number_version != Constants.VERSION_APP &&
                    info.number_version != Constants.NULL_VALUE
        }
    }

    private fun loadConfigList() {
        _textStatus.value = app.getString(R.string.loading_servers)
        viewModelScope.launch {
            // The task is awaited straight away, so the list is replaced only after the configs
            // arrive.
            val configs = async { getConfigsOvpnUseCase.getConfigsOvpnUseCase() }
            configList.clear()
            configList.addAll(configs.await())
            // Posts the configList instance itself, so observers hold the same mutable list that
            // later clears and refills change.
            _configVPN.postValue(configList)
            clickable()
            currentServer()
        }
    }

    private fun currentServer() {
        // If no config is pressed, find returns null and the text ends in "null".
        _textStatus.value = app.getString(R.string.servers) + " " + configList.find { it.press }?.cityRus
    }

    /**
     * The id must be a valid index into configList, or the call throws. Clearing every flag first
     * leaves exactly one config pressed, which isServiceRunning and currentServer read back.
     */
    fun setIdConf(id: Int) {
        idConf = id
        configList.forEach { it.press = false }
        configList[idConf].press = true
        _textStatus.value =
            app.getString(R.string.servers) +
                    " " +
                    configList[idConf].cityRus
    }

    /**
     * Clears the feedback status and the published config list. configList itself keeps its
     * entries.
     */
    fun changeTheme(theme: Themes) {
        _currentTheme.value = theme
        _statusFeedback.value = ""
        _configVPN.value = ArrayList()
        sharedPreference.saveSettingsThemes(theme.id)
    }

    fun getCurrentTheme(): Themes {
        return sharedPreference.readSettingsThemes()
    }

    fun clearPermissionValue() {
        _permission.value = false
    }

    /**
     * Saves the warning setting first, so the value read back reflects it.
     */
    fun closeWarningDialog() {
        sharedPreference.saveWarningValue()
        _showWarning.value = sharedPreference.readWarningValue().value
    }
}
