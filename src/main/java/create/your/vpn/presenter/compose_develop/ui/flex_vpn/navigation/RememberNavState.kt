/*
 * Supplies a NavigationState that survives recomposition.
 */
package create.your.vpn.presenter.compose_develop.ui.flex_vpn.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController

@Composable
fun rememberNavState(
    navHostController: NavHostController = rememberNavController()
): NavigationState {
    // With no keys, remember keeps the first wrapper even if a different controller is passed on a
    // later recomposition.
    return remember {
        NavigationState(navHostController)
    }
}
