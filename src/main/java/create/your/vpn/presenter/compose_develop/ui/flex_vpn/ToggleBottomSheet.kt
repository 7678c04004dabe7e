/*
 * Flips the sheet of a BottomSheetScaffold between collapsed and expanded each time it is invoked,
 * using the scope supplied by the caller.
 */
package create.your.vpn.presenter.compose_develop.ui.flex_vpn

import androidx.compose.material.BottomSheetScaffoldState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ToggleBottomSheet(
    private val coroutineScope: CoroutineScope,
    private val bottomSheetScaffoldState: BottomSheetScaffoldState
):() -> Unit {
    override fun invoke() {
        // expand() and collapse() are suspend functions that animate the sheet, so they run in a
        // launched coroutine. Any state other than collapsed is treated as open and collapses the
        // sheet.
        coroutineScope.launch {
            if (bottomSheetScaffoldState.bottomSheetState.isCollapsed) bottomSheetScaffoldState.bottomSheetState.expand()
            else bottomSheetScaffoldState.bottomSheetState.collapse()
        }
    }
}
