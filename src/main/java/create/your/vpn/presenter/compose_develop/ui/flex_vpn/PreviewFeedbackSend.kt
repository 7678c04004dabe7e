/*
 * Ignores the String it receives. It fills a (String) -> Unit slot where no feedback should be
 * sent.
 */
package create.your.vpn.presenter.compose_develop.ui.flex_vpn

object PreviewFeedbackSend : (String) -> Unit {
    override fun invoke(it: String) {
    }
}
