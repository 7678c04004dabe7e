/*
 * Calling this action asks the view model to switch the app to the main theme.
 */
package create.your.vpn.presenter.compose_develop.ui.flex_vpn

import create.your.vpn.presenter.viewmodels.MainViewModel
import create.your.vpn.utils.Themes

internal class ChoiceThemesMainAction (private val mainViewModel: MainViewModel): ()-> Unit{
            override fun invoke() {
                mainViewModel.changeTheme(Themes.MAIN)
            }

        }
