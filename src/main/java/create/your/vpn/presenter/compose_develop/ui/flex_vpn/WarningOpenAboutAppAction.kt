/*
 * Builds the warning dialog's callback, which only invokes the supplied about-screen lambda.
 */
package create.your.vpn.presenter.compose_develop.ui.flex_vpn

@Suppress("FunctionName")
fun WarningOpenAboutAppAction(openAboutApp: () -> Unit): () -> Unit = {
    openAboutApp()
}
