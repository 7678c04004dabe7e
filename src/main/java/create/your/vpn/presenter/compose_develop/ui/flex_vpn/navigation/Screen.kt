/*
 * Declares the route strings shared by the nav graph and the navigation helpers.
 */
package create.your.vpn.presenter.compose_develop.ui.flex_vpn.navigation

/**
 * Sealed, so each screen is one of these objects.
 */
sealed class Screen(
    val route: String
) {

    companion object {
        const val ROUTE_MAIN_SCREEN = "main_screen"
        const val ROUTE_ABOUT_SCREEN = "about_screen"
    }

    object MainScreen : Screen(ROUTE_MAIN_SCREEN)

    object AboutScreen : Screen(ROUTE_ABOUT_SCREEN)
}
