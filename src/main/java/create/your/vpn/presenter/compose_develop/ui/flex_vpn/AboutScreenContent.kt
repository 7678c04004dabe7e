package create.your.vpn.presenter.compose_develop.ui.flex_vpn

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import create.your.vpn.R
import create.your.vpn.presenter.compose_develop.ui.theme.main_font_flex_vpn

/**
 * Static about text in three sections. Every string comes from resources, so the text follows the
 * device locale.
 */
@Composable
fun AboutScreenContent() {
    Column(
        modifier = Modifier
            .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp)
            .fillMaxWidth()
    ) {
        Spacer(modifier = Modifier.height(4.dp))

        // This header row puts the bold text right next to the vertical bar.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center,
        ) {
            // weight(1f) gives this text all the row width the bar and spacer don't use.
            // TextAlign.End then pushes the text against the bar.
            Text(
                modifier = Modifier.weight(1f),
                text = stringResource(id = R.string.apostrof),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.End,
            )

            Spacer(modifier = Modifier.width(8.dp))

            // The Card wraps only the separator, so it takes the bar's 4 by 48 dp size.
            Card(backgroundColor = Color.Black) {
                AboutScreenSeparator()
            }
        }

        Spacer(modifier = Modifier.height(4.dp))

        // Each section follows the same pattern: a centered heading, a 4 dp gap, its chapters,
        // then a 12 dp gap before the next heading.
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.about_name_case_1),
            fontSize = 20.sp,
            fontFamily = main_font_flex_vpn,
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.height(4.dp))

        Chapter(textResId = R.string.chapter_one_part1)
        Chapter(textResId = R.string.chapter_one_part2)

        Spacer(modifier = Modifier.height(12.dp))

        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.about_name_case_2),
            fontSize = 20.sp,
            fontFamily = main_font_flex_vpn,
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.height(4.dp))

        Chapter(textResId = R.string.chapter_two_part1)
        Chapter(textResId = R.string.chapter_two_part2)
        Chapter(textResId = R.string.chapter_two_part3)
        Chapter(textResId = R.string.chapter_two_part4)

        Spacer(modifier = Modifier.height(12.dp))

        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.about_name_case_3),
            fontSize = 20.sp,
            fontFamily = main_font_flex_vpn,
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.height(4.dp))

        Chapter(textResId = R.string.chapter_three_part1)
        Chapter(textResId = R.string.chapter_three_part2)
        Chapter(textResId = R.string.chapter_three_part3)
        Chapter(textResId = R.string.chapter_three_part4)

        Spacer(modifier = Modifier.height(12.dp))
    }
}
