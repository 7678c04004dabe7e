/*
 * Click callback that passes the LIGHT theme to the listener given at construction.
 */
package create.your.vpn.presenter.compose_develop.ui.flex_vpn

import create.your.vpn.utils.Themes

internal class LightThemeClick(
    private val themeClickListener: ((Themes) -> Unit)
) : () -> Unit {
    override fun invoke() {
        themeClickListener.invoke(Themes.LIGHT)
    }
}
