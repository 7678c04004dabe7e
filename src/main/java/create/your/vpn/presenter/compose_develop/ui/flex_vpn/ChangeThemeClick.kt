/*
 * Wraps a MainViewModel as a function value, so a theme picker can pass the chosen Themes straight
 * to changeTheme.
 */
package create.your.vpn.presenter.compose_develop.ui.flex_vpn

import create.your.vpn.presenter.viewmodels.MainViewModel
import create.your.vpn.utils.Themes

class ChangeThemeClick(private val mainViewModel: MainViewModel):(Themes) -> Unit {
    override fun invoke(it: Themes) {
        mainViewModel.changeTheme(it)
    }
}
