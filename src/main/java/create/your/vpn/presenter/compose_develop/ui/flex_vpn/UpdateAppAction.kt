/*
 * Builds a callback that hands OpenEvent the context and a fixed Play Store details address.
 */
package create.your.vpn.presenter.compose_develop.ui.flex_vpn

import android.content.Context

fun UpdateAppAction(context: Context): () -> Unit = {
    OpenEvent(
        context = context,
        url = "https://play.google.com/store/apps/details?id=APP_PACKAGE_ID"
    )
}
