/*
 * Retrofit contract for two HTTP calls: a GET that returns the configuration list and a POST that
 * sends a feedback object as the request body.
 */
package create.your.vpn.data.network

import create.your.vpn.data.network.model.ConfigsServer
import create.your.vpn.domain.feedback.Feedback
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface ApiService {
    @GET("/configs")
    suspend fun getConfigsFromServer(): ConfigsServer

    @POST("/api/v1/feedback")
    suspend fun sendFeedback(@Body feedback: Feedback)
}
