/*
 * Gives the app one repository for VPN servers. It picks OpenVPN configs from the remote source,
 * the local database or bundled assets, and starts or stops the tunnel. getConfigs refreshes the
 * stored configs when the database is empty or the last request is more than 24 hours old;
 * otherwise it reads them locally. Every branch then marks one config as pressed. The vpnStart
 * flag is shared by connectServer, startVpn and stopVpn and keeps a second start from running
 * while one is active. checkTime's 24-hour window also limits how often feedback can be sent.
 */
package create.your.vpn.data

import android.app.Application
import android.graphics.drawable.BitmapDrawable
import android.net.VpnService
import android.os.RemoteException
import android.util.Log

import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.LiveData

import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase

import create.your.vpn.R
import create.your.vpn.data.dataSource.LocalDataSource
import create.your.vpn.data.dataSource.RemoteDataSource
import create.your.vpn.data.localDb.sharedPreference.SettingsSharedPreference
import create.your.vpn.data.network.StatusLocalDB
import create.your.vpn.domain.ServerOvpnRepository
import create.your.vpn.domain.connectVpn.VPN
import create.your.vpn.domain.feedback.Feedback
import create.your.vpn.domain.infoApp.InfoApp
import create.your.vpn.domain.serverOvpn.ConfigsLocal
import create.your.vpn.domain.serverRequest.ServerRequestInfo
import create.your.vpn.presenter.compose_develop.MainActivityCompose
import create.your.vpn.utils.ConnectStatusVPN

import de.blinkt.openvpn.CheckInternetConnection
import de.blinkt.openvpn.OpenVpnApi
import de.blinkt.openvpn.core.OpenVPNService
import de.blinkt.openvpn.core.OpenVPNThread

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.Date

import javax.inject.Inject

class ServerOvpnRepositoryImpl @Inject constructor(val application: Application,
                                                   val connection: CheckInternetConnection,
                                                   val remoteDataSource: RemoteDataSource,
                                                   val localDataSource: LocalDataSource,
                                                   var sharedPreference: SettingsSharedPreference): ServerOvpnRepository {

    /**
     * Set once OpenVpnApi.startVpn returns without throwing and cleared by stopVpn. While it is
     * true, startVpn refuses to start again and returns FAILED.
     */
    var vpnStart = false

    /**
     * Recomputed on every read, so each connection attempt checks the network as it is at that
     * moment.
     */
    val internetStatus: Boolean
        get() =  connection.netCheck(application)

    override fun connectServer(configsLocal: ConfigsLocal): VPN {

        // The service can drop the tunnel without stopVpn being called, so vpnStart is reset here
        // when the status reads "DISCONNECTED". Otherwise a stale true would block every later
        // start.
        if (OpenVPNService.getStatus() == "DISCONNECTED") {
            vpnStart = false
        }

        // Registers the activity the OpenVPN notification opens; this is done before the start
        // request so the service has it when it posts the notification.
        setNotificationIntent()

        return VPN(startVpn(configsLocal.config, configsLocal.city))
    }

    private fun setNotificationIntent() {
        OpenVPNService.setNotificationActivityClass(MainActivityCompose::class.java)
    }

    override fun disconnectServer(): VPN {
        return VPN(stopVpn())
    }

    override suspend fun getConfigs(): List<ConfigsLocal> {

        Log.d("APP_LOG", "Старт метода getConfig")

        when {

            // An empty database passes CLEAR, so a failed download falls back to the bundled asset
            // configs rather than to an empty table.
            isDatabaseEmpty() -> {

                Log.d("APP_LOG", "БД пустая, получаем конфиги с сервера")

                val configs = getRemoteConfigs(StatusLocalDB.CLEAR)
                setPressFirstTrue(configs)
                return configs
            }

            // Reached only when the database has data. NOT_CLEAR means a failed download falls
            // back to the stored configs.
            checkTime(getServerRequestInfo().last_time_request) -> {

                Log.d("APP_LOG", "БД не пустая, прошло 6 часов, получаем конфиги")

                val configs = getRemoteConfigs(StatusLocalDB.NOT_CLEAR)
                setPressFirstTrue(configs)
                return configs
            }

            else -> {

                Log.d("APP_LOG", "Получаем конфиги из локальной БД")

                val configs = getConfigsLocalDB()
                setPressFirstTrue(configs)
                return configs
            }
        }

    }

    /**
     * Assumes a non-empty list, since first() throws on an empty one. With no remembered city the
     * first config is pressed. Otherwise every config whose city equals OpenVpnApi.cityVPN is
     * pressed, which can be zero or several.
     */
    private fun setPressFirstTrue(configs: List<ConfigsLocal>) {

        if (OpenVpnApi.cityVPN == "") {

            configs.first().press = true

        } else {
            configs.forEach {
                if(it.city == OpenVpnApi.cityVPN) {
                    it.press = true
                }
            }
        }
    }

    /**
     * Integer division drops partial hours, so the result is true only after at least 25 full
     * hours. For example, 90,000,000 ms / 3,600,000 = 25 is over 24, while 89,999,999 ms gives 24
     * and false.
     */
    private fun checkTime(lastTimeRequest: Date): Boolean {

        val hoursInMilli = 3600000 //1 час
        val currentDate = Date()

        val timePassed = (currentDate.time - lastTimeRequest.time)/hoursInMilli

        return timePassed > 24
    }


    private suspend fun getRemoteConfigs(statusLocalBd: StatusLocalDB): List<ConfigsLocal> {

        val configsRemote =  getConfigsFromServer()

        // Local tables are cleared only after the server has returned configs, so an empty
        // response leaves the stored data untouched.
        if (configsRemote.isEmpty()) {
            return checkStatusLocalDBAndReturnConfigs(statusLocalBd)
        } else {
            // Both tables are cleared before saving, so no old configs or request records stay
            // next to the new ones.
            cleanConfigLocal()
            cleanServerRequest()
            saveOrUpdateConfigsLocalDB(configsRemote)

            val nowTime = Date()
            // A second network call. Its version is saved with the current time under id 1, and
            // getConfigs reads that time back to decide when to refresh next.
            val version = remoteDataSource.getVersionFromServer().version
            val serverRequestInfoNew = ServerRequestInfo(1, nowTime, version)

            saveOrUpdateServerRequestLocalDB(serverRequestInfoNew)
            return configsRemote
        }
    }

    private suspend fun cleanServerRequest() {
        localDataSource.cleanServerRequest()
    }

    private suspend fun cleanConfigLocal() {
        localDataSource.cleanConfig()
    }

    private suspend fun checkStatusLocalDBAndReturnConfigs(statusLocalBd: StatusLocalDB): List<ConfigsLocal> {

        // CLEAR means the database was empty before the download, so the bundled assets are the
        // only source left.
        if (statusLocalBd == StatusLocalDB.CLEAR) {

            return getConfigsExtraHappening()

        } else {

            return getConfigsLocalDB()
        }
    }

    //Сюда доходит, если сервер не вернул конфиги, а локальная БД пустая
    private fun getConfigsExtraHappening(): List<ConfigsLocal> {

        // Both flags are later cast to BitmapDrawable, so these resources must decode as bitmaps
        // or the casts throw ClassCastException.
        val finlandImage = ResourcesCompat.getDrawable(
            application.resources,
            R.drawable.finland,
            application.theme
        )

        val canadaImage = ResourcesCompat.getDrawable(
            application.resources,
            R.drawable.canada,
            application.theme
        )

        //Фин

        val fileNameFin = (application.assets.list("vpn_fin")?.random()) ?: "vpn_fin/vpn_fin_1.ovpn"

        val dataFin = parseConfig("vpn_fin/" + fileNameFin)

        // Ids 0 and 1 are fixed, and only Helsinki starts pressed; setPressFirstTrue may mark more
        // afterwards.
        val configFinland = ConfigsLocal(
            0,
            dataFin,
            "Helsinki",
            "Хельсинки",
            (finlandImage as BitmapDrawable).bitmap,
            true
        )

      //Канада

        val fileNameCa = (application.assets.list("vpn_can")?.random()) ?: "vpn_can/vpn_canada_1.ovpn"

        val dataCA = parseConfig("vpn_can/" + fileNameCa)

        val configCanada = ConfigsLocal(
            1,
            dataCA,
            "Toronto",
            "Торонто",
            (canadaImage as BitmapDrawable).bitmap,
            false
        )


        return mutableListOf(
            configFinland,
            configCanada
        )
    }

    /**
     * Reads the whole asset line by line. Each line gets a trailing newline, so a non-empty config
     * always ends with one.
     */
    private fun parseConfig(nameConfig: String): String {

        val inputStream = application.assets.open(nameConfig)
        val isreader = InputStreamReader(inputStream)
        val buffreader = BufferedReader(isreader)
        var line: String?
        var result = ""

        while (true) {

            line = buffreader.readLine()

            if (line == null) break

            result +=  "$line\n"
        }

        buffreader.readLine()
        buffreader.close()

        return result
    }

    suspend fun getConfigsFromServer(): List<ConfigsLocal> {
        return remoteDataSource.getConfigFromServer()
    }

    override suspend fun getConfigsLocalDB(): List<ConfigsLocal> {
       return localDataSource.getConfigFromLocalDB()
    }

    override suspend fun saveOrUpdateConfigsLocalDB(configs: List<ConfigsLocal>) {
        return localDataSource.saveConfigsToLocalDB(configs)
    }

    override fun getInfoAppFromLocalDB(): LiveData<InfoApp> {
        return localDataSource.getInfoFromLocalDB()
    }

    override suspend fun saveOrUpdateInfoAppLocalDB(infoApp: InfoApp) {
        localDataSource.saveInfoAppToLocalDB(infoApp)
    }

    override suspend fun isDatabaseEmpty(): Boolean {
       return localDataSource.isDatabaseEmpty()
    }

    override suspend fun getServerRequestInfo(): ServerRequestInfo {
        return localDataSource.getServerRequestInfo()
    }

    override suspend fun saveOrUpdateServerRequestLocalDB(serverRequestInfo: ServerRequestInfo) {
        localDataSource.saveOrUpdateServerRequestLocalDB(serverRequestInfo)
    }

    /**
     * -1L stands for no feedback sent before, so the first message is always sent. After that a
     * message goes out only once checkTime sees more than 24 full hours since the saved time, and
     * each send saves a new time.
     */
    override suspend fun sendFeedback(message: Feedback): String {

        val lastTimeSendFeedback = sharedPreference.readTimeSendFeedback()

        if (lastTimeSendFeedback == -1L) {

           remoteDataSource.sendFeedback(message)
            sharedPreference.saveSendFeedback()

            return application.getString(R.string.feedback_sent)

        } else {

            val dateLastTimeSendFeedback = Date(lastTimeSendFeedback)

            return if (checkTime(dateLastTimeSendFeedback)) {

                remoteDataSource.sendFeedback(message)
                sharedPreference.saveSendFeedback()
                application.getString(R.string.feedback_sent)

            } else {
                application.getString(R.string.feedback_sent_only_once_day)
            }
        }
    }

    private fun startVpn(config:String, cityVpn: String): ConnectStatusVPN {

        // VpnService.prepare returns an Intent while the user has not yet granted VPN permission.
        // ACCEPT_VPN_CONNECT tells the caller to ask for it, and no start is tried until it is
        // granted.
        val intent = VpnService.prepare(application)

        if (intent != null) {
            return ConnectStatusVPN.ACCEPT_VPN_CONNECT
        }

        return if (!vpnStart) {

            if (internetStatus) {

                try {

                    // vpnStart becomes true only if this call does not throw. After any of the
                    // caught exceptions it stays false, so a retry is still allowed.
                    OpenVpnApi.startVpn(application, config, cityVpn, "vpn", "vpn")
                    vpnStart = true

                    ConnectStatusVPN.SUCCESS

                } catch (e: IOException) {

                    // The three handlers go from the most specific exception to the most general.
                    // The specific ones must come first so that IOException and RemoteException
                    // get their own statuses instead of the generic FAILED.
                    Firebase.crashlytics.recordException(e)

                    ConnectStatusVPN.IO_EXCEPTION

                } catch (e: RemoteException) {

                    Firebase.crashlytics.recordException(e)

                    ConnectStatusVPN.REMOTE_EXCEPTION

                } catch (e: Exception) {

                    Firebase.crashlytics.recordException(e)

                    ConnectStatusVPN.FAILED
                }

            } else {
                ConnectStatusVPN.FAILED
            }

        } else {
            ConnectStatusVPN.FAILED
        }
    }

     private fun stopVpn(): ConnectStatusVPN {

        return try {

            // vpnStart is cleared only if stop returns normally. If it throws, FAILED is returned
            // and the flag stays true, so startVpn keeps refusing until a later stop succeeds or
            // connectServer sees DISCONNECTED.
            OpenVPNThread.stop()
            vpnStart = false
            ConnectStatusVPN.SUCCESS

        } catch (e: Exception) {
            ConnectStatusVPN.FAILED
        }
    }

}
