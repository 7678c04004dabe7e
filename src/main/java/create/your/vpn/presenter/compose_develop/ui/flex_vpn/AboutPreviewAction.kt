/*
 * A shared no-argument action whose call does nothing at all.
 */
package create.your.vpn.presenter.compose_develop.ui.flex_vpn

internal object AboutPreviewAction: ()-> Unit {
    override fun invoke() {}
}
