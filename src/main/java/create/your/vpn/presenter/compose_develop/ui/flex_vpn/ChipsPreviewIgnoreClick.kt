/*
 * Provides a stateless chip click listener that discards the index and does nothing.
 */
package create.your.vpn.presenter.compose_develop.ui.flex_vpn

object ChipsPreviewIgnoreClick : (Int) -> Unit {
    override fun invoke(index: Int) = Unit
}
