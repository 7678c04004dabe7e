/*
 * Turns a stored callback into a no-argument function that simply forwards each call to it.
 */
package create.your.vpn.presenter.compose_develop.ui.flex_vpn

internal class AboutAlternativeOpenAppAction (private val openAboutApp: ()-> Unit): ()-> Unit{
    override fun invoke() {
        openAboutApp()
    }

}
