/*
 * Holds reusable Compose content lambdas as fields of a singleton object, so each field is created
 * once and every caller gets the same lambda instance. They cover the body of the donation bottom
 * sheet, three button labels, a small "FREE" badge and an empty slot.
 */
package create.your.vpn.presenter.compose_develop.ui.flex_vpn

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import create.your.vpn.R

object ComposableSingletonsMainScreenAlternativeKt {

    /**
     * The ColumnScope receiver means this must be passed to a column-based slot. The outer 4dp
     * spacers plus the inner 4dp vertical padding leave 8dp above and below the sections.
     */
    internal val donateSheetContent: @Composable ColumnScope.() -> Unit = {
        Spacer(Modifier.height(4.dp))

        Column(
          modifier = Modifier
            .padding(start = 8.dp, end = 8.dp, top = 4.dp, bottom = 4.dp)
            .fillMaxWidth()
        ) {
            // The sections show in a fixed order (why, where, how), with 8dp spacers between them.
            BottomSheetWhyDonate()

            Spacer(Modifier.height(8.dp))

            BottomSheetWhereDonate()

            Spacer(Modifier.height(8.dp))

            BottomSheetHowDonate()
        }

        Spacer(Modifier.height(4.dp))
    }


    /**
     * The label is a literal string, not a resource, and is drawn in the theme's background color.
     */
    internal val surveyButtonLabel: @Composable RowScope.() -> Unit = {
        Text(
          text = "Опрос",
          color = MaterialTheme.colors.background
        )
    }


    internal val freeBadge: @Composable () -> Unit = {
        Column {
            Text(
              text = "FREE",
              modifier = Modifier
                .padding(4.dp),
              fontSize = 8.sp,
              fontWeight = FontWeight.SemiBold
            )
        }
    }


    /**
     * Unlike the other labels, this one keeps the default text color.
     */
    internal val sendButtonLabel: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.send))
    }


    internal val updateButtonLabel: @Composable RowScope.() -> Unit = {
        Text(
          text = stringResource(R.string.button_update),
          color = MaterialTheme.colors.background
        )
    }


    /**
     * A no-op lambda for slots that require content but should show nothing.
     */
    internal val emptyContent: @Composable () -> Unit = {}
}
