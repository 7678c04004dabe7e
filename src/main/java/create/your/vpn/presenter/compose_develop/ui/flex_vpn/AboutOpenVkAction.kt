/*
 * Implements a no-argument callback that passes the stored context and a fixed VK page URL to
 * OpenEvent.
 */
package create.your.vpn.presenter.compose_develop.ui.flex_vpn

import android.content.Context

class AboutOpenVkAction(private val context: Context) : () -> Unit {

    override fun invoke() {
        OpenEvent(
            context,
            "https://vk.com/example_dev"
        )
    }
}
