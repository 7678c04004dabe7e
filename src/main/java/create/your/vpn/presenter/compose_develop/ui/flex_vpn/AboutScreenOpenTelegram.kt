/*
 * When invoked as a plain function, passes the stored Context and the Telegram channel URL to
 * OpenEvent.
 */
package create.your.vpn.presenter.compose_develop.ui.flex_vpn

import android.content.Context

class AboutScreenOpenTelegram(
    private val context: Context
): () -> Unit {

    override fun invoke() {
        OpenEvent(
            context = context,
            url = "https://t.me/sample_channel",
        )
    }
}
