/*
 * Builds the content cards of a premium-offer sheet in Jetpack Compose, each as a standalone
 * composable with no parameters. Three cards are static: a bold question heading followed by three
 * rows, each a tick icon and a line of text, all colored from MaterialTheme so they follow the
 * active theme. The tariff card keeps a remembered selection index. Its period buttons write that
 * index, and the private tariff function turns it into the ruble price shown below them. The
 * contact card shows two icon tiles whose taps pass the current Context and a fixed link to
 * OpenEvent, and preview functions render each card by itself.
 */
package create.your.vpn.presenter.compose_develop.ui.flex_vpn

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import create.your.vpn.R

/**
 * Card on what the VPN is for. It holds no state and reads only theme colors and the tick
 * drawable, so it can be placed anywhere inside a MaterialTheme.
 */
@Composable
fun BottomSheetWhyPremium() {
    // Zero elevation keeps the card flat, so only the 8dp rounded shape and the background color
    // set it apart. The same Card and Column setup is repeated in every card below, so a style
    // change has to be made in each one.
    Card(
        shape = RoundedCornerShape(8.dp),
        backgroundColor = MaterialTheme.colors.background,
        elevation = 0.dp,
        content = {
            Column(
                modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 6.dp, end = 16.dp, bottom = 6.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The 17sp bold heading is the only text here given its own size; the row texts
                // use the default text style.
                Text(
                    text = "Для чего Вам VPN?",
                    color = MaterialTheme.colors.onBackground,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold
                )
                // Only a 2dp gap follows the heading, and the rows below are stacked with no
                // spacing between them.
                Spacer(modifier = Modifier.height(2.dp))
                // Each row centers the tick vertically against its text. When a long line wraps to
                // two lines, the tick sits beside the middle of the text block rather than its
                // first line.
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.fillMaxWidth()
                ) {
                    // The empty contentDescription leaves the tick without a spoken label. Tinting
                    // with onBackground gives it the same color as the row text.
                    Icon(imageVector = ImageVector.vectorResource(id = R.drawable.ic_tick), contentDescription = "", tint = MaterialTheme.colors.onBackground)
                    Spacer(modifier = Modifier.width(8.dp))
                    // The text gets the width left after the default 24dp icon and the 8dp spacer,
                    // and wraps within it.
                    Text(
                        text = "Соединяться с Wi-Fi и не переживать о безопасности данных",
                        color = MaterialTheme.colors.onBackground
                    )
                }
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Icon(imageVector = ImageVector.vectorResource(id = R.drawable.ic_tick), contentDescription = "", tint = MaterialTheme.colors.onBackground)
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(
                        text = "Обойти цензуру на сайты",
                        color = MaterialTheme.colors.onBackground
                    )
                }

                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Icon(imageVector = ImageVector.vectorResource(id = R.drawable.ic_tick), contentDescription = "", tint = MaterialTheme.colors.onBackground)
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(
                        text = "Заблокировать рекламу во всех приложениях о Вашем устройстве",
                        color = MaterialTheme.colors.onBackground
                    )
                }
            }
        })
}

/**
 * Same layout as BottomSheetWhyPremium, with a heading about convenience and three rows about
 * connecting and favourites; only the strings differ.
 */
@Composable
fun BottomSheetHowPremium() {
    Card(
        shape = RoundedCornerShape(8.dp),
        backgroundColor = MaterialTheme.colors.background,
        elevation = 0.dp,
        content = {
            Column(
                modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 6.dp, end = 16.dp, bottom = 6.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = "Насколько это удобно?",
                    color = MaterialTheme.colors.onBackground,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold
                )
                Spacer(modifier = Modifier.height(2.dp))
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Icon(imageVector = ImageVector.vectorResource(id = R.drawable.ic_tick), contentDescription = "", tint = MaterialTheme.colors.onBackground)
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(
                        text = "Достаточно подключить к нужному серверу и подклчиться",
                        color = MaterialTheme.colors.onBackground
                    )
                }
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Icon(imageVector = ImageVector.vectorResource(id = R.drawable.ic_tick), contentDescription = "", tint = MaterialTheme.colors.onBackground)
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(
                        text = "Нужный сервер можно добавить в «Любимый»",
                        color = MaterialTheme.colors.onBackground
                    )
                }

                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Icon(imageVector = ImageVector.vectorResource(id = R.drawable.ic_tick), contentDescription = "", tint = MaterialTheme.colors.onBackground)
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(
                        text = "Включить автоматическое подключение к серверам из вашего «Любимого»",
                        color = MaterialTheme.colors.onBackground
                    )
                }
            }
        })
}

/**
 * Same layout again, with a heading comparing against paid alternatives and three short rows.
 */
@Composable
fun BottomSheetPaidPremium() {
    Card(
        shape = RoundedCornerShape(8.dp),
        backgroundColor = MaterialTheme.colors.background,
        elevation = 0.dp,
        content = {
            Column(
                modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 6.dp, end = 16.dp, bottom = 6.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = "Чем это лучше платных аналогов?",
                    color = MaterialTheme.colors.onBackground,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold
                )
                Spacer(modifier = Modifier.height(2.dp))
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Icon(imageVector = ImageVector.vectorResource(id = R.drawable.ic_tick), contentDescription = "", tint = MaterialTheme.colors.onBackground)
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(
                        text = "Больше трафика",
                        color = MaterialTheme.colors.onBackground
                    )
                }
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Icon(imageVector = ImageVector.vectorResource(id = R.drawable.ic_tick), contentDescription = "", tint = MaterialTheme.colors.onBackground)
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(
                        text = "Меньше цена",
                        color = MaterialTheme.colors.onBackground
                    )
                }

                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Icon(imageVector = ImageVector.vectorResource(id = R.drawable.ic_tick), contentDescription = "", tint = MaterialTheme.colors.onBackground)
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(
                        text = "Лучшая функциональность",
                        color = MaterialTheme.colors.onBackground
                    )
                }
            }
        })
}

/**
 * Card where the user picks a subscription length and sees its price; the selection lives only
 * inside this composable.
 */
@Composable
fun BottomSheetTariffPremium() {
    // The selection index is 0 before any tap, then 1 to 4 for the 1, 3, 6 and 12 month buttons.
    // Plain remember keeps it across recompositions but not across configuration changes or
    // leaving the composition, after which it starts at 0 again.
    val changeTariff = remember { mutableStateOf(0) }

    Card(
        shape = RoundedCornerShape(8.dp),
        backgroundColor = MaterialTheme.colors.background,
        elevation = 0.dp,
        content = {
            Column(
                modifier = Modifier.padding(start = 16.dp, top = 6.dp, end = 16.dp, bottom = 6.dp).fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = "Какие тарифы?",
                    color = MaterialTheme.colors.onBackground,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold
                )
                Spacer(modifier = Modifier.height(2.dp))


                // A LazyRow lets the four buttons scroll sideways when they do not fit the card
                // width, instead of squeezing them.
                LazyRow() {
                    // Each of the first three items places an 8dp spacer after its button. The
                    // last item has none, so nothing trails the 12 month button.
                    item {
                        // Writing the state recomposes the price text below. Tapping the same
                        // button again writes an equal value, which triggers nothing new.
                        OutlinedButton(onClick = { changeTariff.value = 1 }) {
                            Text(
                                text = "1 мес.",
                            )
                        }

                        Spacer(modifier = Modifier.width(8.dp))
                    }

                    item {
                        // Index 2 maps to 99 in tariff.
                        OutlinedButton(onClick = { changeTariff.value = 2 })
                        {
                            Text(
                                text = "3 мес.",
                            )
                        }

                        Spacer(modifier = Modifier.width(8.dp))
                    }

                    // Index 3 maps to 169 in tariff.
                    item {
                        OutlinedButton(onClick = { changeTariff.value = 3 })
                        {
                            Text(
                                text = "6 мес.",
                            )
                        }

                        Spacer(modifier = Modifier.width(8.dp))
                    }

                    // Index 4 maps to 259 in tariff. This is the last item, so it gets no trailing
                    // spacer.
                    item {
                        OutlinedButton(onClick = { changeTariff.value = 4 })
                        {
                            Text(
                                text = "12 мес.",
                            )
                        }
                    }
                }

                Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    // The price is looked up by tariff from the current index on each
                    // recomposition. After tapping "6 мес." the index is 3 and the text reads "169
                    // ₽". On first display the index is 0, which hits the else branch and shows
                    // "99 ₽", the same as the three-month price.
                    Text(
                        text = "${tariff(changeTariff.value)} ₽",
                        modifier = Modifier.fillMaxWidth(),
                        fontSize = 36.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center
                    )
                }
            }
        })
}

// Price in rubles for the selected tariff; unknown values fall back to 99.
@Composable
private fun tariff(value: Int): Int {
    // A plain when over the index with no lookup table. A new button needs its own branch here, or
    // its index falls into else and shows 99.
    return when (value) {
        1 -> 50
        2 -> 99
        3 -> 169
        4 -> 259
        else -> 99
    }
}

/**
 * Card with two tappable 50dp tiles linking to the project's social pages.
 */
@Composable
fun BottomSheetContactPremium() {
    // The Context is read once during composition and captured by both click lambdas. Those
    // lambdas run outside composition, where LocalContext cannot be read.
    val context = LocalContext.current

    Card(
        shape = RoundedCornerShape(8.dp),
        backgroundColor = MaterialTheme.colors.background,
        elevation = 0.dp,
        content = {
            Column(
                modifier = Modifier.padding(start = 16.dp, top = 6.dp, end = 16.dp, bottom = 6.dp).fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = "Хорошо, как я могу купить и начать пользоваться?",
                    color = MaterialTheme.colors.onBackground,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold
                )
                Spacer(modifier = Modifier.height(2.dp))
                // Centers the two tiles horizontally as a group within the full card width.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top,
                ) {
                    // Having only a height, this spacer takes no width in the Row and adds no gap
                    // before the first tile. Its 8dp height is below the 50dp tiles, so the row
                    // height is unchanged.
                    Spacer(modifier = Modifier.height(8.dp))

                    // RoundedCornerShape(0, 14, 0, 14) rounds only the top-end and bottom-start
                    // corners. The clip modifier uses the same shape, so the tile is cut to that
                    // outline.
                    Card(
                        modifier = Modifier.clip(RoundedCornerShape(0.dp, 14.dp, 0.dp, 14.dp)),
                        shape = RoundedCornerShape(0.dp, 14.dp, 0.dp, 14.dp),
                        backgroundColor = colorResource(id = R.color.background),
                        content = {
                            Box(modifier = Modifier.size(50.dp), contentAlignment = Alignment.TopStart) {
                                // align(Center) overrides the Box's TopStart content alignment, so
                                // the icon sits in the middle of the 50dp tile.
                                Icon(
                                    painter = painterResource(id = R.drawable.ic_telegram_new),
                                    contentDescription = "",
                                    modifier = Modifier
                                        .align(alignment = Alignment.Center)
                                        .clickable {
                                            // Only the icon is clickable, not the whole tile, so
                                            // taps on the tile area around the icon do nothing.
                                            // The link is passed together with the Context
                                            // captured above.
                                            OpenEvent(context, "https://t.me/sample_channel")
                                        },
                                    tint = Color.White
                                )
                            }
                        }
                    )

                    // An 8dp horizontal gap, the only spacing between the two tiles.
                    Spacer(modifier = Modifier.width(8.dp))

                    // Same tile as the first, with a different drawable and link.
                    Card(
                        modifier = Modifier.clip(RoundedCornerShape(0.dp, 14.dp, 0.dp, 14.dp)),
                        shape = RoundedCornerShape(0.dp, 14.dp, 0.dp, 14.dp),
                        backgroundColor = colorResource(id = R.color.background),
                        content = {
                            Box(modifier = Modifier.size(50.dp), contentAlignment = Alignment.TopStart) {
                                Icon(
                                    painter = painterResource(id = R.drawable.ic_vk_new),
                                    contentDescription = "",
                                    modifier = Modifier
                                        .align(alignment = Alignment.Center)
                                        .clickable {
                                            // Same click path as the first tile, with the other
                                            // link.
                                            OpenEvent(context, "https://vk.com/sample_page")
                                        },
                                    tint = Color.White
                                )
                            }
                        }
                    )
                }
            }
        })
}

/**
 * These previews call each card without wrapping it in an app theme, so MaterialTheme supplies its
 * default colors rather than the app's.
 */
@Preview
@Composable
fun BottomSheetWhyPremiumPreview() {
    BottomSheetWhyPremium()
}

@Preview
@Composable
fun BottomSheetHowPremiumPreview() {
    BottomSheetHowPremium()
}

@Preview
@Composable
fun BottomSheetPaidPremiumPreview() {
    BottomSheetPaidPremium()
}

/**
 * The preview's remembered index starts at 0, so it shows the "99 ₽" fallback until a button is
 * tapped in interactive mode.
 */
@Preview
@Composable
fun BottomSheetTariffPremiumPreview() {
    BottomSheetTariffPremium()
}

@Preview
@Composable
fun BottomSheetContactPremiumPreview() {
    BottomSheetContactPremium()
}
