/*
 * Use case that hands a chosen config to the repository to start a connection and returns the
 * resulting VPN status.
 */
package create.your.vpn.domain.connectVpn

import create.your.vpn.domain.ServerOvpnRepository
import create.your.vpn.domain.serverOvpn.ConfigsLocal
import javax.inject.Inject

class ConnectServerOvpnUseCase @Inject constructor(
    private val serverOvpnRepository: ServerOvpnRepository
) {

    fun connectServerOvpnUseCase(configsLocal: ConfigsLocal):  VPN {
        return serverOvpnRepository.connectServer(configsLocal)
    }

}
