/*
 * Sets the shared MutableState<Boolean> to true, so composables reading it recompose. It never
 * sets the state back to false.
 */
package create.your.vpn.presenter.compose_develop.ui.flex_vpn

import androidx.compose.runtime.MutableState

class ShowDialog(private val showDialog: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showDialog.value = true
    }
}
