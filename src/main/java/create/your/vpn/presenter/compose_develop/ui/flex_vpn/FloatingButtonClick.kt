/*
 * Builds the main button callback, which stops or starts the VPN depending on the view model's
 * current status string.
 */
package create.your.vpn.presenter.compose_develop.ui.flex_vpn

import create.your.vpn.presenter.viewmodels.MainViewModel

@Suppress("FunctionName")
fun FloatingButtonClick(mainViewModel: MainViewModel): () -> Unit  = {
    if (
        mainViewModel
            .getCurrentStatus()
            .isNotEmpty()
        && mainViewModel
            .getCurrentStatus() != "DISCONNECTED"
    ) {
        // Any non-empty status other than DISCONNECTED, for example CONNECTING, counts as active,
        // while an empty status starts the VPN instead.
        mainViewModel.stopVpn()
    } else {
        mainViewModel.startVpn()
    }
}
