/*
 * Calling an instance asks the view model to switch the app theme to BLUE.
 */
package create.your.vpn.presenter.compose_develop.ui.flex_vpn

import create.your.vpn.presenter.viewmodels.MainViewModel
import create.your.vpn.utils.Themes

class ChoiceThemesSelectBlue(private val mainViewModel: MainViewModel) {

    operator fun invoke() {
        mainViewModel.changeTheme(Themes.BLUE)
    }
}
