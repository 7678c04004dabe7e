/*
 * Builds the 56 dp icon for the floating connect button, with a tint that follows the connection
 * progress value held in State.
 */
package create.your.vpn.presenter.compose_develop.ui.flex_vpn

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import create.your.vpn.R

@Suppress("FunctionName")
fun FloatingButtonIcon(percentConnect: State<Int>): @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_enablebutton),
        contentDescription = "",
        modifier = Modifier.size(56.dp),
        tint = when (percentConnect.value) {
            // Only exactly 360 gives the theme colour; any other value, such as 359 or 0, leaves
            // the icon black.
            360 -> MaterialTheme.colors.onBackground
            else -> Color.Black
        }
    )
}
