/*
 * Does nothing when invoked. It fills a () -> Unit slot where closing the feedback should have no
 * effect.
 */
package create.your.vpn.presenter.compose_develop.ui.flex_vpn

object PreviewFeedbackClose : () -> Unit {
    override fun invoke() {
    }
}
