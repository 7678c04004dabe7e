/*
 * Row-scoped composable that renders one fixed label text with no style of its own, so the
 * surrounding text style applies.
 */
package create.your.vpn.presenter.compose_develop.ui.flex_vpn

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal val BottomSheetPremiumTwoMonthsLabel: @Composable RowScope.() -> Unit = {
    Text(text = "2 месяца")
}
