/*
 * Adapts MainViewModel.sendFeedback to a (String) -> Unit, so a UI component can send text without
 * holding the view model.
 */
package create.your.vpn.presenter.compose_develop.ui.flex_vpn

import create.your.vpn.presenter.viewmodels.MainViewModel

class SendFeedback(private val mainViewModel: MainViewModel) : (String) -> Unit {
    override fun invoke(it: String) {
        mainViewModel.sendFeedback(it)
    }
}
