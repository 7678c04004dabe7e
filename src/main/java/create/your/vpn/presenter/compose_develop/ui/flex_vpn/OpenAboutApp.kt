/*
 * Forwards each invocation to the supplied openAboutApp callback and adds no behaviour of its own.
 */
package create.your.vpn.presenter.compose_develop.ui.flex_vpn

class OpenAboutApp(private val openAboutApp: () -> Unit) : () -> Unit {
    override fun invoke() {
        openAboutApp.invoke()
    }
}
