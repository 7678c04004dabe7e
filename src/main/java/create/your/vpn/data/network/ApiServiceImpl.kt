/*
 * Sends each call through its matching Retrofit client: config requests go to the backend client
 * and feedback goes to the feedback client. Failures are reported to Crashlytics.
 */
package create.your.vpn.data.network

import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import create.your.vpn.data.network.model.ConfigsServer
import create.your.vpn.data.network.model.VersionRemote
import create.your.vpn.domain.feedback.Feedback
import java.io.IOException
import javax.inject.Inject
import retrofit2.HttpException

class ApiServiceImpl @Inject constructor(
    private val retrofitInstanceBack: RetrofitInstanceBack,
    private val retrofitInstanceTelegram: RetrofitInstanceTelegram
) : ApiService {
    override suspend fun getConfigsFromServer(): ConfigsServer {
        return try {
            retrofitInstanceBack.api.getConfigsFromServer()
        } catch (e: IOException) {
            Firebase.crashlytics.recordException(e)
            return ConfigsServer(ArrayList(), VersionRemote(0, 0))
        } catch (e: HttpException) {
            Firebase.crashlytics.recordException(e)
            return ConfigsServer(ArrayList(), VersionRemote(0, 0))
        }
    }

    override suspend fun sendFeedback(feedback: Feedback) {
        try {
            retrofitInstanceTelegram.api.sendFeedback(feedback)
        } catch (e: Exception) {
            Firebase.crashlytics.recordException(e)
            // The error is rethrown after it is recorded, so the caller still learns that the send
            // failed.
            throw e
        }
    }
}
