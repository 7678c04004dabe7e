/*
 * Forwards each click to the wrapped listener unchanged. It adds no behaviour of its own.
 */
package create.your.vpn.presenter.compose_develop.ui.flex_vpn

class ShowDialogInfoClick(private val listener: () -> Unit) : () -> Unit {
    override fun invoke() {
        listener.invoke()
    }
}
