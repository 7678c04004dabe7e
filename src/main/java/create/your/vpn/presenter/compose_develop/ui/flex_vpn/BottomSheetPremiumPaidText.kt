/*
 * Renders a padded, full-width question-and-answer block for the premium bottom sheet. A bold 17sp
 * heading asks whether the service is paid. A 15sp answer follows: one monthly payment allows VPN
 * use on all the user's devices without limits. Both texts take MaterialTheme's onBackground
 * color, so they follow whatever palette the surrounding theme supplies.
 */
package create.your.vpn.presenter.compose_develop.ui.flex_vpn

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal val BottomSheetPremiumPaidText: @Composable () -> Unit = {
    Column(
        modifier = Modifier
            .padding(start = 16.dp, top = 6.dp, end = 16.dp, bottom = 6.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = "Платно?",
            color = MaterialTheme.colors.onBackground,
            fontSize = 17.sp,
            fontWeight = FontWeight.Bold
        )
        // This 2dp spacer is the only gap between heading and answer, because Arrangement.Top adds
        // no spacing of its own.
        Spacer(modifier = Modifier.height(2.dp))
        Text(
            text = "Один ежемесячный платеж позволяет" +
                    " Вам пользоваться VPN на всех Ваших" +
                    " устройствах без каких либо ограничений.",
            color = MaterialTheme.colors.onBackground,
            fontSize = 15.sp,
        )
    }
}
