/*
 * Mutable pair of sender nickname and message text for feedback.
 */
package create.your.vpn.domain.feedback

data class Feedback (
    var nickname: String,
    var message: String
)
