/*
 * Declares the server calls: fetching a version descriptor and the config list, and sending
 * feedback; each suspends.
 */
package create.your.vpn.data.dataSource

import create.your.vpn.data.network.model.VersionRemote
import create.your.vpn.domain.feedback.Feedback
import create.your.vpn.domain.serverOvpn.ConfigsLocal

interface RemoteDataSource {
    suspend fun getVersionFromServer(): VersionRemote
    suspend fun getConfigFromServer(): List<ConfigsLocal>
    suspend fun sendFeedback(message: Feedback)
}
