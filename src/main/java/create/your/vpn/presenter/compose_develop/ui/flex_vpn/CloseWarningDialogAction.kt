/*
 * Builds a click callback that asks the view model to close the warning dialog.
 */
package create.your.vpn.presenter.compose_develop.ui.flex_vpn

import create.your.vpn.presenter.viewmodels.MainViewModel

@Suppress("FunctionName")
fun CloseWarningDialogAction(mainViewModel: MainViewModel): () -> Unit = {
    mainViewModel.closeWarningDialog()
}
