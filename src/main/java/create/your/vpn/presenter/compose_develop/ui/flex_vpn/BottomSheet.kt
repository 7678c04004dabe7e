/*
 * Builds three card panels that share the same shape, background and flat elevation, plus an IDE
 * preview for each. Two panels hold a single text. The third stacks a bold heading from string
 * resources over three full-width buttons. Each button passes the composition's context and a
 * fixed address to OpenEvent when tapped.
 */
package create.your.vpn.presenter.compose_develop.ui.flex_vpn

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import create.your.vpn.R

/**
 * The card has 8 dp rounded corners, the theme background colour and zero elevation, so it casts
 * no shadow. The other two panels repeat this styling.
 */
@Composable
fun BottomSheetWhy() {
    Card(
        shape = RoundedCornerShape(8.dp),
        backgroundColor = MaterialTheme.colors.background,
        elevation = 0.dp,
        content = {
            Text("")
        }
    )
}

@Composable
fun BottomSheetWhere() {
    Card(
        shape = RoundedCornerShape(8.dp),
        backgroundColor = MaterialTheme.colors.background,
        elevation = 0.dp,
        content = {
            Text("")
        }
    )
}
@Composable
fun BottomSheetHow() {
    // The context is read here during composition because LocalContext.current can only be read
    // from composable code. The onClick lambdas below run later, on a tap, and use this captured
    // value.
    val context = LocalContext.current
    Card(
        shape = RoundedCornerShape(8.dp),
        backgroundColor = MaterialTheme.colors.background,
        elevation = 0.dp,
        content = {
        Column(
            modifier = Modifier
                .padding(
                    top = 8.dp, start = 16.dp, end = 16.dp, bottom = 8.dp
                )
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ){
            // The heading uses onBackground so it contrasts with the card's background colour.
            Text(
                stringResource(R.string.how_donat),
                color = MaterialTheme.colors.onBackground,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold
            )
            // This 8 dp gap is the only spacing. The three buttons below sit directly under one
            // another.
            Spacer(modifier = Modifier.height(8.dp))
            Button(
                onClick = {
                    OpenEvent(context, "https://donations.example/r/user")
                },
                modifier = Modifier
                    .fillMaxWidth(),
                content = { Text("DonationAlerts") }
            )
            Button(
                onClick = {
                    OpenEvent(context, "https://tips.example/00000000")
                },
                modifier = Modifier
                    .fillMaxWidth(),
                content = { Text("СберТипс") }
            )
            Button(
                onClick = {
                    OpenEvent(context, "https://support.example/user")
                },
                modifier = Modifier
                    .fillMaxWidth(),
                content = { Text("Donatty") }
            )
        }
        }
    )
}

/**
 * These previews take no parameters and only render each panel in the IDE.
 */
@Preview
@Composable
fun BottomSheetWhyOldPreview() {
    BottomSheetWhy()
}

@Preview
@Composable
fun BottomSheetWhereOldPreview() {
    BottomSheetWhere()
}

/**
 * With showBackground = false, no preview background is drawn behind the card.
 */
@Preview(showBackground = false)
@Composable
fun BottomSheetHowOldPreview() {
    BottomSheetHow()
}
