/*
 * Row content that shows the label "14 дней" (14 days); its RowScope receiver limits it to Row
 * bodies.
 */
package create.your.vpn.presenter.compose_develop.ui.flex_vpn

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal val BottomSheetPremiumFourteenDaysLabel: @Composable RowScope.() -> Unit = {
    Text(text = "14 дней")
}
