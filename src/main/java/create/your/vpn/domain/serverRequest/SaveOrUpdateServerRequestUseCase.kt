/*
 * Saves or updates a ServerRequestInfo in the local database through the repository; its method is
 * named saveOrUpdateInfoAppUseCase but takes ServerRequestInfo.
 */
package create.your.vpn.domain.serverRequest

import create.your.vpn.domain.ServerOvpnRepository
import javax.inject.Inject

class SaveOrUpdateServerRequestUseCase @Inject constructor(
    private val serverOvpnRepository: ServerOvpnRepository
) {

    suspend fun saveOrUpdateInfoAppUseCase(serverRequestInfo: ServerRequestInfo) {
        serverOvpnRepository.saveOrUpdateServerRequestLocalDB(serverRequestInfo)
    }
}
