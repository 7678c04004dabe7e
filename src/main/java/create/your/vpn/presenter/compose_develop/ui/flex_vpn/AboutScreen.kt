/*
 * Shows an about screen whose text is drawn by a classic Android view that justifies lines, hosted
 * inside Compose. AboutFlexVPNV2 places one Chapter in a Scaffold and Column; Chapter builds that
 * view once through AndroidView.
 */
package create.your.vpn.presenter.compose_develop.ui.flex_vpn

import android.graphics.Color
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.viewinterop.AndroidView
import create.your.vpn.R
import create.your.vpn.presenter.compose_develop.ui.custom.JustifiedTextView
import create.your.vpn.presenter.compose_develop.ui.theme.aboutTextColor

@Composable
fun AboutFlexVPNV2() {
    Scaffold {
        Column() {
            Chapter(R.string.chapter_one_part1)
        }
    }
}


@Composable
fun Chapter(
    @StringRes textResId: Int,
) {
    // The factory runs only when the view is first created, and there is no update block, so text
    // and color are set only then.
    AndroidView(
        factory = { context ->
            val justifiedTextView = JustifiedTextView(context)
            justifiedTextView.apply {
                // Color.parseColor throws IllegalArgumentException if the theme string is not a
                // color format it recognises.
                val textColor: Int = Color.parseColor(aboutTextColor())
                setTextColor(textColor)
                textSize = 15f
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                )
                text = resources.getString(textResId)
            }
            justifiedTextView
        }
    )
}
