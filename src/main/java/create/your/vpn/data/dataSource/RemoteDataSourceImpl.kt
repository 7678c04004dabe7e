/*
 * Builds ConfigsLocal items from the server's config response, supplies that response's version
 * and forwards feedback, all through ApiServiceImpl. Both getters share the configsServer field,
 * so whichever runs first makes the request and later calls reuse its result. An empty config list
 * is not kept as a result, so the next call asks the server again.
 */
package create.your.vpn.data.dataSource

import androidx.compose.ui.text.intl.Locale

import create.your.vpn.data.localDb.mapper.Mapper
import create.your.vpn.data.network.ApiServiceImpl
import create.your.vpn.data.network.model.ConfigsServer
import create.your.vpn.data.network.model.VersionRemote
import create.your.vpn.domain.feedback.Feedback
import create.your.vpn.domain.serverOvpn.ConfigsLocal

import javax.inject.Inject

class RemoteDataSourceImpl @Inject constructor(
    private val apiServiceImpl: ApiServiceImpl
): RemoteDataSource {
    /**
     * Holds an empty list and version 0,0 until the first fetch that returns configs.
     */
    var configsServer = ConfigsServer(arrayListOf(), VersionRemote(0,0))

    override suspend fun getConfigFromServer(): List<ConfigsLocal> {
        configsServer = getConfigsServer()
        if (configsServer.configVPNRemotes.isEmpty()) return arrayListOf()

        val result = arrayListOf<ConfigsLocal>()
        // Languages that get the Russian city names
        if (
            Locale.current.language == "ru" || Locale.current.language == "be" || Locale.current.language == "hy"
            || Locale.current.language == "kk" || Locale.current.language == "uk"
        )
            // Here the fourth ConfigsLocal argument is cityRus; the else branch passes city there
            // instead, so other languages get the plain name in both places.
            configsServer.configVPNRemotes.forEach {
                result.add(
                    ConfigsLocal(
                        it.id,
                        it.config,
                        it.city,
                        it.cityRus,
                        Mapper.convertStringToBitmap(it.imagesRemote.base64)
                    )
                )
            }
        else
            configsServer.configVPNRemotes.forEach {
                result.add(
                    ConfigsLocal(
                        it.id,
                        it.config,
                        it.city,
                        it.city,
                        Mapper.convertStringToBitmap(it.imagesRemote.base64)
                    )
                )
            }
        return result
    }

    override suspend fun getVersionFromServer(): VersionRemote {
        // Once configs are held, no new request is made, so the version returned always comes from
        // the same response as the held config list.
        configsServer = getConfigsServer()
        return configsServer.version
    }

    override suspend fun sendFeedback(message: Feedback) {
        // Passes the message straight to the API, with no caching.
        apiServiceImpl.sendFeedback(message)
    }

    // Fetches from the server only while nothing is cached yet
    private suspend fun getConfigsServer(): ConfigsServer {
        return if (configsServer.configVPNRemotes.isEmpty())
            apiServiceImpl.getConfigsFromServer()
        else
            configsServer
    }
}
