/*
 * Renders a fixed 50 dp slot that shows a centered tick icon only when the theme captured at
 * construction is BLUE, tinted dark gray. The theme is a constructor value, so a changed selection
 * needs a new instance before the mark moves.
 */
package create.your.vpn.presenter.compose_develop.ui.flex_vpn

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import create.your.vpn.R
import create.your.vpn.utils.Themes
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal class BlueThemeTick(
    private val currentThemes: Themes
) : Lambda<Unit>(2),
    @Composable
    Function2<Composer?, Int, Unit> {
    @Composable
    override fun invoke(
        `$composer`: Composer?,
        `$changed`: Int
    ) {
        // The box keeps its 50 dp size whether or not the tick is drawn, so the slot takes the
        // same space for every theme.
        Box(
            modifier = Modifier.size(50.dp)
        ) {
            if (currentThemes == Themes.BLUE) {
                Image(
                    painter = painterResource(id = R.drawable.ic_tick),
                    contentDescription = "",
                    modifier = Modifier.align(Alignment.Center),
                    colorFilter = ColorFilter.tint(color = Color.DarkGray)
                )
            }
        }
    }
}
