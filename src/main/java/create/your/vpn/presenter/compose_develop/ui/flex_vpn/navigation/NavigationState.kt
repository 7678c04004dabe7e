/*
 * Wraps a NavHostController with helpers that trim the back stack while navigating.
 */
package create.your.vpn.presenter.compose_develop.ui.flex_vpn.navigation

import androidx.navigation.NavHostController

class NavigationState(
    val navHostController: NavHostController
) {

    fun navigateStart(route: String) {
        navHostController.navigate(Screen.MainScreen.route) {
            // Inclusive pop clears everything, start included, before main is pushed.
            popUpTo(navHostController.graph.startDestinationId) {
                inclusive = true
            }
        }
    }

    fun navigateTo(route: String) {
        // With stack main, about, navigateTo("main_screen") pops about, and launchSingleTop then
        // reuses main instead of adding a copy.
        navHostController.navigate(route) {
            popUpTo(route)
            launchSingleTop = true
        }
    }
}
