/*
 * Builds a callback that passes the context and the app's fixed site address to OpenEvent.
 */
package create.your.vpn.presenter.compose_develop.ui.flex_vpn

import android.content.Context

@Suppress("FunctionName")
fun OpenSiteAction(context: Context): () -> Unit = {
    OpenEvent(
        context,
        "https://app-site.example/"
    )
}
