/*
 * Does nothing when invoked. It fills a () -> Unit slot where no about action is wanted.
 */
package create.your.vpn.presenter.compose_develop.ui.flex_vpn

object PreviewAboutAction : () -> Unit {
    override fun invoke() {
    }
}
