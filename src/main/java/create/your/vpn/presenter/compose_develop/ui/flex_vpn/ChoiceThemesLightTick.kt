/*
 * Draws a 50 dp slot with a dark-gray tick centred in it, but only when the theme passed in at
 * construction is LIGHT; otherwise the slot is empty.
 */
package create.your.vpn.presenter.compose_develop.ui.flex_vpn

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import create.your.vpn.R
import create.your.vpn.utils.Themes

class ChoiceThemesLightTick(private val currentThemes: Themes) {

    @Composable
    operator fun invoke() {
        // The fixed size keeps the space even when no tick is drawn, so the layout does not shift.
        Box(
            modifier = Modifier.size(50.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // The theme is captured once at construction, so a different selection needs a new
            // instance to move the tick.
            if (currentThemes == Themes.LIGHT) {
                Image(
                    painter = painterResource(id = R.drawable.ic_tick),
                    contentDescription = "",
                    modifier = Modifier.align(Alignment.Center),
                    colorFilter = ColorFilter.tint(Color.DarkGray)
                )
            }
        }
    }
}
