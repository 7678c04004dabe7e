/*
 * Builds the warning dialog's callback, which passes the context and a fixed Google Forms address
 * to OpenEvent.
 */
package create.your.vpn.presenter.compose_develop.ui.flex_vpn

import android.content.Context

@Suppress("FunctionName")
fun WarningOpenFormAction(context: Context): () -> Unit = {
    OpenEvent(
        context,
        "https://docs.google.com/forms/d/e/FORM_ID/viewform?usp=sf_link"
    )
}
