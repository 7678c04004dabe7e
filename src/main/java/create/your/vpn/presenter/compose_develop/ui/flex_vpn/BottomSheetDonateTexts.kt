/*
 * Defines two composable text blocks for the donate bottom sheet. Each one is a padded, full-width
 * column with a bold title, a 2dp gap and a body text. The strings are read with stringResource,
 * so they follow the current locale. Titles take the theme's onBackground color and bodies take
 * onPrimary, so both change with MaterialTheme.
 */
package create.your.vpn.presenter.compose_develop.ui.flex_vpn

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import create.your.vpn.R

/**
 * The title and body pair uses 17sp and 6dp vertical padding, while whereDonateText uses 18sp and
 * 8dp.
 */
internal val whyDonateText: @Composable () -> Unit = {
    Column(
        modifier = Modifier
            .padding(start = 16.dp, top = 6.dp, end = 16.dp, bottom = 6.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title is bold and uses onBackground, so it stands apart from the onPrimary body text
        // below it.
        Text(
            stringResource(R.string.why_donat),
            color = MaterialTheme.colors.onBackground,
            fontSize = 17.sp,
            fontWeight = FontWeight.Bold
        )
        // The fixed 2dp gap keeps the title close to its body.
        Spacer(Modifier.height(2.dp))
        // Body text stays at 15sp in both blocks; only the title size and the padding differ.
        Text(
            stringResource(R.string.why_donat_text),
            color = MaterialTheme.colors.onPrimary,
            fontSize = 15.sp
        )
    }
}

/**
 * Same layout as whyDonateText with a larger title and padding, holding the where_donat strings.
 */
internal val whereDonateText: @Composable () -> Unit = {
    Column(
        modifier = Modifier
            .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // This block reads where_donat; the why_donat block above uses a different string pair.
        Text(
            stringResource(R.string.where_donat),
            color = MaterialTheme.colors.onBackground,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold
        )
        // The gap matches whyDonateText so both blocks space their lines the same way.
        Spacer(Modifier.height(2.dp))
        // Only where_donat_text_1 is shown under this title.
        Text(
            stringResource(R.string.where_donat_text_1),
            color = MaterialTheme.colors.onPrimary,
            fontSize = 15.sp
        )
    }
}
