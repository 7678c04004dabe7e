/*
 * Use case that forwards feedback to the repository from a coroutine and returns its string reply.
 */
package create.your.vpn.domain.feedback

import create.your.vpn.domain.ServerOvpnRepository
import javax.inject.Inject

class SendFeedbackUseCase @Inject constructor(
    private val serverOvpnRepository: ServerOvpnRepository
) {

    suspend fun sendFeedbackUseCase(message: Feedback): String {
        return serverOvpnRepository.sendFeedback(message)
    }
}
