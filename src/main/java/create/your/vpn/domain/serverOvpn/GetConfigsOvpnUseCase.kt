/*
 * Loads the ConfigsLocal list from the repository; the function suspends, so callers must invoke
 * it from a coroutine.
 */
package create.your.vpn.domain.serverOvpn

import create.your.vpn.domain.ServerOvpnRepository
import javax.inject.Inject

class GetConfigsOvpnUseCase @Inject constructor(
    private val serverOvpnRepository: ServerOvpnRepository
) {

    suspend fun getConfigsOvpnUseCase(): List<ConfigsLocal> {
        return serverOvpnRepository.getConfigs()
    }

}
