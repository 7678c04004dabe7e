/*
 * Hands out app info from the local database by passing the call to the injected repository.
 */
package create.your.vpn.domain.infoApp

import androidx.lifecycle.LiveData
import create.your.vpn.domain.ServerOvpnRepository
import javax.inject.Inject

class GetInfoAppUseCase @Inject constructor(
    private val serverOvpnRepository: ServerOvpnRepository
) {

    /**
     * It returns LiveData, so this is a plain non-suspending call.
     */
    fun getInfoAppUseCase(): LiveData<InfoApp> {
        return serverOvpnRepository.getInfoAppFromLocalDB()
    }
}
