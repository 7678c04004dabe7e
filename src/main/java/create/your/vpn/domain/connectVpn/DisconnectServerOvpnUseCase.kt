/*
 * Use case that asks the repository to end the connection and returns the reported VPN status.
 */
package create.your.vpn.domain.connectVpn

import create.your.vpn.domain.ServerOvpnRepository
import javax.inject.Inject

class DisconnectServerOvpnUseCase @Inject constructor(
    private val serverOvpnRepository: ServerOvpnRepository
) {

    fun disconnectServerOvpnUseCase():  VPN {
        return serverOvpnRepository.disconnectServer()
    }

}
