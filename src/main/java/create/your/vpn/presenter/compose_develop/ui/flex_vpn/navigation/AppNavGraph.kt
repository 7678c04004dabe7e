/*
 * Builds a Navigation Compose host with two routes, main and about, each rendering content passed
 * in by the caller, and opens on the main route.
 */
package create.your.vpn.presenter.compose_develop.ui.flex_vpn.navigation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable

@Composable
fun AppNavGraph(
    navHostController: NavHostController,
    paddingValues: PaddingValues,
    mainScreenContent: @Composable () -> Unit,
    aboutScreenContent: @Composable () -> Unit,
) {
    // The host follows the back stack of navHostController, so navigate calls on that same
    // controller decide which lambda is drawn.
    NavHost(
        navController = navHostController,
        startDestination = Screen.MainScreen.route,
    ) {
        composable(route = Screen.MainScreen.route) {
            mainScreenContent()
        }
        composable(route = Screen.AboutScreen.route) {
            aboutScreenContent()
        }
    }
}
