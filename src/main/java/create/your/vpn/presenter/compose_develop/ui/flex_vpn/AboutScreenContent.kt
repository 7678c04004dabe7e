/*
 * Builds the About screen in Jetpack Compose as a scrollable column: a tall empty spacer, then a
 * title, an author line with two clickable icons, then a card with the about text.
 * AboutScreenContent must be invoked inside a BoxWithConstraints scope, because that scope's
 * height constraints size the spacer. The spacer makes the text start low on the screen, and
 * scrolling brings it up. The card's content comes from AboutTextSections, which stacks three
 * headed groups of Chapter entries under a caption placed beside AboutScreenSeparator. Icon clicks
 * go through openVkLink and openTelegramLink, which pass the held Context to the matching opener
 * objects.
 */
package create.your.vpn.presenter.compose_develop.ui.flex_vpn

import android.content.Context
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import create.your.vpn.R
import create.your.vpn.presenter.compose_develop.ui.theme.main_font_flex_vpn

@Composable
fun AboutTextSections() {
    Column(
        modifier = Modifier
            .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp)
            .fillMaxWidth()
    ) {
        Spacer(modifier = Modifier.height(4.dp))

        // Caption row: the weighted Text takes all width left after the separator and is
        // end-aligned, so the caption sits right against the gray bar.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center,
        ) {
            Text(
                modifier = Modifier.weight(1f),
                text = stringResource(id = R.string.apostrof),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.End,
            )

            Spacer(modifier = Modifier.width(8.dp))

            // The black Card frames the 4dp-wide gray bar drawn by AboutScreenSeparator.
            Card(backgroundColor = Color.Black) {
                AboutScreenSeparator()
            }
        }

        Spacer(modifier = Modifier.height(4.dp))

        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.about_name_case_1),
            fontSize = 20.sp,
            fontFamily = main_font_flex_vpn,
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.height(4.dp))

        // Each Chapter call takes one string resource, and call order is the on-screen paragraph
        // order; each group ends with a 12dp gap before the next heading.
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

/**
 * Holds the scroll state and Context so the composable and its click handlers share them; the
 * caller owns the ScrollState, so the scroll position outlives recomposition and can be read from
 * outside.
 */
class AboutScreenContent(
    private val state: ScrollState,
    private val context: Context
) {
    /**
     * As an extension operator on BoxWithConstraintsScope it can only run where that receiver is
     * in scope, for example inside BoxWithConstraints through with(content) { invoke() }, and it
     * reads minHeight and maxHeight from it.
     */
    @Composable
    operator fun BoxWithConstraintsScope.invoke() {
        // Top spacer fills 65% of the height on short screens, 75% otherwise
        val offset = when (minHeight < 700.dp) {
            true -> maxHeight - (maxHeight / 100 * 35)
            false -> maxHeight - (maxHeight / 100 * 25)
        }
        // Scrolling covers the oversized spacer plus the content, so the text that starts near the
        // bottom can be pulled up into view.
        Column(
            Modifier
                .fillMaxSize()
                .verticalScroll(state),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(Modifier.height(offset))
            Text(
                stringResource(R.string.about_name_case_title),
                modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                color = Color.White,
                fontSize = 26.sp,
                fontFamily = main_font_flex_vpn,
                textAlign = TextAlign.Start,
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = "by Example Studio",
                    modifier = Modifier.padding(start = 16.dp, end = 8.dp),
                    color = Color.Gray,
                    fontSize = 16.sp,
                    fontFamily = main_font_flex_vpn,
                    textAlign = TextAlign.Start,
                )
                // Each click builds a fresh opener with the held Context and runs it at once.
                Icon(
                    painter = painterResource(id = R.drawable.ic_vk_new),
                    contentDescription = "",
                    modifier = Modifier.clickable {
                        openVkLink(context)
                    },
                    tint = Color.White
                )
                Spacer(Modifier.width(8.dp))
                Icon(
                    painter = painterResource(id = R.drawable.ic_telegram_new),
                    contentDescription = "",
                    modifier = Modifier.clickable {
                        openTelegramLink(context)
                    },
                    tint = Color.White
                )
            }
            Spacer(Modifier.height(4.dp))
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Only the top corners are rounded and elevation is zero, so the card reads as a
                // flat sheet rising from below in the theme's background color.
                Card(
                    modifier = Modifier.padding(top = 8.dp),
                    shape = RoundedCornerShape(
                        8.dp, 8.dp, 0.dp, 0.dp
                    ),
                    backgroundColor = MaterialTheme.colors.background,
                    elevation = 0.dp,
                    content = { AboutTextSections() },
                )
            }
        }
    }
}

/**
 * Wraps the opener so the click lambda stays a single call; no reference to the opener is kept
 * here after invoke returns.
 */
private fun openVkLink(context: Context) = AboutScreenOpenVk(context).invoke()

private fun openTelegramLink(context: Context) = AboutScreenOpenTelegram(context).invoke()
