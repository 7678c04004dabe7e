/*
 * Builds the content of the donation bottom sheet as three flat Compose cards. Two cards each show
 * one localized string. The third shows a heading and full-width gradient buttons, and each button
 * passes the current Android context and a fixed web address to OpenEvent. GradientButton is
 * shared by those buttons: a transparent Material button whose inner Box paints the brush across
 * the button face. Three preview functions render each card on its own in the IDE preview pane.
 */
package create.your.vpn.presenter.compose_develop.ui.flex_vpn

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import create.your.vpn.R

/**
 * Shows the why_donat string in a zero-elevation card; the four equal 8dp paddings give the same
 * result as the single 8dp used by the next card.
 */
@Composable
fun BottomSheetWhyDonate() {
    Card(
        shape = RoundedCornerShape(8.dp),
        backgroundColor = MaterialTheme.colors.background,
        elevation = 0.dp
    ) {
        Text(
            modifier = Modifier.padding(8.dp, 8.dp, 8.dp, 8.dp),
            text = stringResource(R.string.why_donat),
            color = MaterialTheme.colors.onBackground,
            fontSize = 15.sp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Start
        )
    }
}

/**
 * Same card layout as BottomSheetWhyDonate, showing where_donat_text_1 instead.
 */
@Composable
fun BottomSheetWhereDonate() {
    Card(
        shape = RoundedCornerShape(8.dp),
        backgroundColor = MaterialTheme.colors.background,
        elevation = 0.dp
    ) {
        Text(
            modifier = Modifier.padding(8.dp),
            text = stringResource(R.string.where_donat_text_1),
            color = MaterialTheme.colors.onBackground,
            fontSize = 15.sp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Start
        )
    }
}

@Composable
fun BottomSheetHowDonate() {
    // Each brush is a two-stop linear gradient; with the default start and end offsets it runs
    // from the top-left to the bottom-right corner of whatever area it paints.
    val gradientAlerts = Brush.linearGradient(listOf(Color(0xFFFE8D00),
        Color(0xFFE5E512)))
    val gradientSber = Brush.linearGradient(listOf(Color(0xFF00CB3C),
        Color(0xFFDCEF00)))
    val gradientDonnaty = Brush.linearGradient(listOf(Color(0xFFB33382),
        Color(0xFF5D2CB7)))

    // The context is read here during composition because LocalContext is a composition local and
    // can't be read inside onClick, which runs outside composition; the click lambdas capture this
    // value.
    val context = LocalContext.current

    Card(
        shape = RoundedCornerShape(8.dp),
        backgroundColor = MaterialTheme.colors.background,
        elevation = 0.dp
    ) {
        Column(
            modifier = Modifier
                .padding(16.dp, 8.dp, 16.dp, 8.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(R.string.how_donat),
                color = MaterialTheme.colors.onBackground,
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold
            )
            Spacer(modifier = Modifier.height(4.dp))

            GradientButton(
                text = "DonationAlerts",
                textColor = Color.White,
                gradient = gradientAlerts,
                onClick = {
                    OpenEvent(context, "https://www.donationalerts.com/r/exampleuser")
                }
            )

            // The second button is left out when the current locale's language code is "uk", so
            // the column holds two buttons in that case and three otherwise.
            val currentLocale =
                androidx.compose.ui.text.intl.Locale.current
            if (currentLocale.language != "uk") {
                GradientButton(
                    text = "СберЧаевые",
                    textColor = Color.White,
                    gradient = gradientSber,
                    onClick = {
                        OpenEvent(context, "https://pay.mysbertips.ru/12345678")
                    }
                )
            }

            GradientButton(
                text = "Donatty",
                textColor = Color.White,
                gradient = gradientDonnaty,
                onClick = {
                    OpenEvent(context, "https://donatty.com/exampleuser")
                }
            )
        }
    }
}

/**
 * Each preview renders one card with a background so it can be inspected alone.
 */
@Composable
@Preview(showBackground = true)
fun BottomSheetWhyPreview() {
    BottomSheetWhyDonate()
}

@Composable
@Preview(showBackground = true)
fun BottomSheetWherePreview() {
    BottomSheetWhereDonate()
}

@Composable
@Preview(showBackground = true)
fun BottomSheetHowPreview() {
    BottomSheetHowDonate()
}

/**
 * Draws a full-width button whose face is filled by the given brush, with the label left-aligned
 * in textColor; onClick is passed straight to the Material button.
 */
@Composable
fun GradientButton(
    text: String,
    textColor: Color,
    gradient: Brush,
    onClick: () -> Unit
) {
    // The transparent background and zero content padding let the inner Box cover the whole button
    // face; with the default padding, a plain band would show around the gradient.
    Button(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth(),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = Color.Transparent
        ),
        contentPadding = PaddingValues(0.dp, 0.dp)
    ) {
        // The background is applied before the padding, so the gradient also covers the 16dp by
        // 8dp padded area; with the order reversed, it would paint only behind the text.
        Box(
            modifier = Modifier
                .background(gradient)
                .padding(horizontal = 16.dp, vertical = 8.dp)
                .fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            // Because the Text fills the width with Start alignment, labels line up on the left
            // even though the Box centres its content.
            Text(
                text = text,
                modifier = Modifier
                    .fillMaxWidth(),
                color = textColor,
                fontSize = 15.sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Start
            )
        }
    }
}
