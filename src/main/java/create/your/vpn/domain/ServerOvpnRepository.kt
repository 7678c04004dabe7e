/*
 * Single data contract the use cases call for server configs, app info, VPN connection and
 * feedback. The suspend methods must be called from a coroutine, while connect and disconnect
 * return a status directly.
 */
package create.your.vpn.domain

import androidx.lifecycle.LiveData
import create.your.vpn.domain.connectVpn.VPN
import create.your.vpn.domain.feedback.Feedback
import create.your.vpn.domain.infoApp.InfoApp
import create.your.vpn.domain.serverOvpn.ConfigsLocal
import create.your.vpn.domain.serverRequest.ServerRequestInfo

interface ServerOvpnRepository {

    suspend fun getServerRequestInfo(): ServerRequestInfo

    suspend fun getConfigs(): List<ConfigsLocal>

    suspend fun saveOrUpdateConfigsLocalDB(configs: List<ConfigsLocal>)

    suspend fun getConfigsLocalDB(): List<ConfigsLocal>

    suspend fun saveOrUpdateServerRequestLocalDB(serverRequestInfo: ServerRequestInfo)

    suspend fun saveOrUpdateInfoAppLocalDB(infoApp: InfoApp)

    /**
     * Not suspending, since the LiveData delivers the stored info to observers instead of
     * returning it at call time.
     */
    fun getInfoAppFromLocalDB(): LiveData<InfoApp>

    suspend fun isDatabaseEmpty(): Boolean

    fun connectServer(configsLocal: ConfigsLocal): VPN

    fun disconnectServer(): VPN

    suspend fun sendFeedback(message: Feedback): String

}
