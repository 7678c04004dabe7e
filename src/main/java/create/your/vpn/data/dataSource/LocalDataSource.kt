/*
 * Declares local storage for VPN configs, app traffic info and server request info, with per-table
 * and whole-store clearing; all members but getInfoFromLocalDB suspend.
 */
package create.your.vpn.data.dataSource

import androidx.lifecycle.LiveData
import create.your.vpn.domain.infoApp.InfoApp
import create.your.vpn.domain.serverOvpn.ConfigsLocal
import create.your.vpn.domain.serverRequest.ServerRequestInfo

interface LocalDataSource {

    suspend fun isDatabaseEmpty(): Boolean
    suspend fun getConfigFromLocalDB(): List<ConfigsLocal>
    suspend fun saveConfigsToLocalDB(configsLocal: List<ConfigsLocal>)

    /**
     * Returns LiveData so callers observe changes to the info record.
     */
    fun getInfoFromLocalDB(): LiveData<InfoApp>
    suspend fun saveInfoAppToLocalDB(infoApp: InfoApp)

    suspend fun getServerRequestInfo(): ServerRequestInfo
    suspend fun saveOrUpdateServerRequestLocalDB(serverRequestInfo: ServerRequestInfo)

    suspend fun clearTable()
    suspend fun cleanConfig()
    suspend fun cleanInfoApp()
    suspend fun cleanServerRequest()
}
