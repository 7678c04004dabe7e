/*
 * Saves or updates an InfoApp record in the local database through the repository; callers must
 * run it inside a coroutine.
 */
package create.your.vpn.domain.infoApp

import create.your.vpn.domain.ServerOvpnRepository
import javax.inject.Inject

class SaveOrUpdateInfoAppUseCase @Inject constructor(
    private val serverOvpnRepository: ServerOvpnRepository
) {

    suspend fun saveOrUpdateInfoAppUseCase(infoApp: InfoApp) {
        serverOvpnRepository.saveOrUpdateInfoAppLocalDB(infoApp)
    }
}
