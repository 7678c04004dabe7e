/*
 * Draws a fixed 50dp slot that shows a white-tinted tick in its centre only when the theme given
 * at construction is MAIN.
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

internal class ChoiceThemesMainTick(private val currentThemes: Themes) {

@Composable
operator fun invoke(){
    // The box keeps a 50dp size whether the tick is drawn or not, so the layout does not shift.
    Box(modifier = Modifier
        .size(50.dp)
    ){
        // The theme is fixed for this object's life, so a different theme needs a new instance.
        if (currentThemes == Themes.MAIN) {
            Image(painter = painterResource(id = R.drawable.ic_tick),
                contentDescription = ""
                , modifier = Modifier.align(Alignment.Center),
                colorFilter = ColorFilter.tint(color = Color.White))
        }
    }
}
}
