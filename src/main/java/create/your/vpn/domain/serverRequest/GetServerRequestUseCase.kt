/*
 * Fetches the stored ServerRequestInfo through the repository; because the function suspends, it
 * must be called inside a coroutine.
 */
package create.your.vpn.domain.serverRequest

import create.your.vpn.domain.ServerOvpnRepository
import javax.inject.Inject

class GetServerRequestUseCase @Inject constructor(
    private val serverOvpnRepository: ServerOvpnRepository
) {

    suspend fun getServerRequestUseCase(): ServerRequestInfo {
        return serverOvpnRepository.getServerRequestInfo()
    }
}
