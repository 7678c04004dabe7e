/*
 * Captures a Context so that each invocation passes that context and a fixed site address to
 * OpenEvent.
 */
package create.your.vpn.presenter.compose_develop.ui.flex_vpn

import android.content.Context

class OpenFirebaseSite(private val context: Context) : () -> Unit {
    override fun invoke() {
        OpenEvent(context, "https://app-site.example/")
    }
}
