/*
 * Draws a fixed gray vertical bar, 4dp wide and 48dp tall, that sits beside the caption in
 * AboutTextSections. The Box has no children, so the size modifiers alone set its size. Because it
 * is internal, only code in this module can use it.
 */
package create.your.vpn.presenter.compose_develop.ui.flex_vpn

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
internal fun AboutScreenSeparator() {
    Box(
        modifier = Modifier
            .background(Color.Gray)
            .height(48.dp)
            .width(4.dp)
    )
}
