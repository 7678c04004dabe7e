/*
 * Passes an Int id to MainViewModel.setIdConf, so a selector can report its choice as a plain
 * function value.
 */
package create.your.vpn.presenter.compose_develop.ui.flex_vpn

import create.your.vpn.presenter.viewmodels.MainViewModel

class SetIdConf(private val mainViewModel: MainViewModel):(Int) -> Unit {
    override fun invoke(it: Int) {
        mainViewModel.setIdConf(it)
    }
}
