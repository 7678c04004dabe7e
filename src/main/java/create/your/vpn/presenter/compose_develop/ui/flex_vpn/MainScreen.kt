/*
 * Builds the main VPN screen in Jetpack Compose out of small cards: a horizontal row of server
 * chips, a connect button with session time and byte counters, monthly traffic, a theme picker, a
 * feedback form and contact links. MainScreen turns MainViewModel LiveData into Compose State with
 * observeAsState, passes plain values down to the child composables, and routes their click
 * callbacks back to view model methods such as setIdConf, changeTheme, sendFeedback, startVpn and
 * stopVpn. Local state is limited to the info dialog flag, the feedback draft and the bottom sheet
 * and scroll positions. Preview functions render single cards with fixed sample data and no-op
 * listeners.
 */
package create.your.vpn.presenter.compose_develop.ui.flex_vpn

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Log
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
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
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.material.rememberBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.layout.ContentScale
import create.your.vpn.R
import create.your.vpn.domain.infoApp.InfoApp
import create.your.vpn.domain.serverOvpn.ConfigsLocal
import create.your.vpn.presenter.old_develop.activities.MainActivity
import create.your.vpn.presenter.compose_develop.InfoAboutFeedback
import create.your.vpn.presenter.compose_develop.ui.theme.ChipsCheckColor
import create.your.vpn.presenter.compose_develop.ui.theme.ChipsUncheckColor
import create.your.vpn.presenter.compose_develop.ui.theme.main_font_flex_vpn
import create.your.vpn.presenter.viewmodels.MainViewModel
import create.your.vpn.utils.Themes
import kotlinx.coroutines.launch

/**
 * Draws one server chip whose colours swap with configs.press. When press is true the card takes
 * the checked colour and the city text takes the unchecked colour, and the reverse when it is
 * false, so text and background always contrast. A tap reports only the position i, not the config
 * itself, so the caller has to map that index back into the same list it rendered.
 */
@Composable
fun Chips(
    i: Int,
    configs: ConfigsLocal,
    clickChipListener: (Int) -> Unit
) {

    val bg = if (configs.press) ChipsCheckColor()
    else ChipsUncheckColor()

    Row(){

        Box(){
            // Clip comes before clickable in this chain, so the touch ripple is drawn inside the
            // same 12 dp rounded corners that the card shape paints.
            Card(
                modifier = Modifier.clip(RoundedCornerShape(12.dp))
                    .clickable {
                        clickChipListener(i)
                    },
                shape = RoundedCornerShape(12.dp),
                backgroundColor = bg,
                elevation = 0.dp
            ) {

                Row(
                    modifier = Modifier.padding(4.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    // configs.image is typed as a Bitmap here. asImageBitmap only adapts it for
                    // Compose, and no decoding happens in this function.
                    Image(
                        bitmap = configs.image.asImageBitmap(),
                        contentDescription = "Логотип",
                        modifier = Modifier.size(24.dp),
                        contentScale = ContentScale.FillWidth
                    )

                    Column(
                    ) {
                        Text(
                            text = configs.cityRus,
                            modifier = Modifier.padding(start = 8.dp),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Normal,
                            color = if (configs.press) ChipsUncheckColor()
                            else ChipsCheckColor()
                        )
                    }

                    Card(
                        modifier = Modifier.padding(start = 8.dp, end = 8.dp)
                    ) {

                    }

                }
            }
        }
    }

    // Emitted as a sibling after the outer Row rather than inside it, so the 8 dp gap lies outside
    // the clickable card and is not part of the tap target.
    Spacer(Modifier.width(8.dp))
}

/**
 * Keeps the draft message in local remembered state and hands its text to
 * sendFeedbackClickListener only when the outlined button is pressed. The grey hint line calls
 * showDialogInfoClickListener instead. Sending does not reset the draft, so the text stays in the
 * field after the listener runs.
 */
@Composable
fun Feedback(
    sendFeedbackClickListener: (text: String) -> Unit,
    showDialogInfoClickListener: () -> Unit
) {

    // Logged on every execution of this composable, which makes recompositions visible under the
    // RECOMPOSITION tag; the other cards use the same tag.
    Log.d("RECOMPOSITION","Feedback")

    // TextFieldValue rather than a plain String keeps the cursor and selection together with the
    // text across edits and recompositions.
    var value by remember { mutableStateOf(TextFieldValue("")) }

    Card(
        elevation = 0.dp
    ) {

        Column(
            modifier = Modifier.padding(
                start = 16.dp,
                top = 8.dp,
                end = 16.dp,
                bottom = 8.dp
            ).fillMaxWidth()
        ) {

            Row(){

                Text(
                    text = stringResource(R.string.feedback),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold
                )

                Spacer(Modifier.width(8.dp))
            }


            Spacer(Modifier.height(8.dp))


            Card(
                modifier = Modifier.fillMaxWidth(),
                backgroundColor = MaterialTheme.colors.background,
                elevation = 0.dp
            ) {
                // maxLines = 3 limits how many lines are visible, not how long the message can be;
                // longer text scrolls inside the field.
                TextField(
                    modifier = Modifier.fillMaxWidth(),
                    value = value,
                    onValueChange = {

                        value = it

                    },
                    maxLines = 3,
                    placeholder = {
                        Text(text = stringResource(R.string.text_of_your_message))
                    },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
                    keyboardActions = KeyboardActions( onDone = {

                    })
                )
            }


            Spacer(Modifier.height(4.dp))

            Text(
                text = "Что писать? Хочу узнать",
                modifier = Modifier.clickable {

                    showDialogInfoClickListener()

                },
                color = Color.Gray,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                fontStyle = FontStyle.Italic
            )

            // Passes value.text as it stands, including an empty string when nothing was typed;
            // any length or blank checks are left to the listener.
            OutlinedButton(
                onClick = {

                    sendFeedbackClickListener(
                        value.text
                    )

                },
                modifier = Modifier.fillMaxWidth()
            ) {

            }

        }
    }

}


/**
 * Takes the State object itself and reads infoApp.value inside, so a new InfoApp emission is read
 * in this card's own scope instead of the caller passing a fresh value down.
 */
@Composable
fun Traffic(
    infoApp: State<InfoApp>
) {

    Log.d("RECOMPOSITION","Traffic")

    Card(
        elevation = 0.dp
    ) {
        Column(
            modifier = Modifier.padding(
                start = 16.dp,
                top = 8.dp,
                end = 16.dp,
                bottom = 8.dp
            ).fillMaxWidth()
        ) {
            Text(
                text = stringResource(R.string.traffics),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold
            )

            Text(
                text = stringResource(R.string.traffic_this_month),
                color = MaterialTheme.colors.onPrimary,
                fontSize = 16.sp
            )


            // traffic_month is printed through toString with no unit or number formatting added
            // here, so a count of 0 appears as the bare digit.
            Text(
                text = infoApp.value.traffic_month.toString(),
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}




/**
 * Shows four fixed swatches, one per Themes value MAIN, DARK, LIGHT and BLUE, each painted with
 * that theme's background colour resource. A tick marks the swatch equal to currentThemes, and a
 * tap calls themeClickListener with that swatch's theme. Nothing is stored here, so the tick moves
 * only after the caller supplies a new currentThemes.
 */
@Composable
fun ChoiceThemes(
    currentThemes: Themes,
    themeClickListener: (themes: Themes) -> Unit
) {
    Card(
        elevation = 0.dp
    ) {
        Column(
            modifier = Modifier.padding(
                start = 16.dp,
                top = 8.dp,
                end = 16.dp,
                bottom = 8.dp
            ).fillMaxWidth()
        ) {
            Text(
                text = stringResource(R.string.title_theme),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold
            )

            Spacer(Modifier.height(8.dp))

            Row() {

                // RoundedCornerShape takes topStart, topEnd, bottomEnd, bottomStart, so (0, 14, 0,
                // 14) rounds only the top-end and bottom-start corners; the same shape is used for
                // clip and for the card outline so they match.
                Card(
                    modifier = Modifier
                        .clickable {

                            themeClickListener(Themes.MAIN)


                        }
                        .clip(RoundedCornerShape(0.dp, 14.dp, 0.dp, 14.dp)),
                    shape = RoundedCornerShape(0.dp, 14.dp, 0.dp, 14.dp),
                    backgroundColor = colorResource(R.color.background)

                ) {
                    Box(
                        modifier = Modifier.size(40.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        // Only the swatch whose theme equals currentThemes gets the tick; the 40
                        // dp box keeps its size either way, so the row does not shift when the
                        // selection changes.
                        if (currentThemes == Themes.MAIN) {
                            Icon(
                                painter = painterResource(R.drawable.ic_tick),
                                contentDescription = ""
                            )
                        }
                    }
                }

                Spacer(Modifier.width(12.dp))

                Card(
                    modifier = Modifier
                        .clickable {
                            themeClickListener(Themes.DARK)
                        }
                        .clip(RoundedCornerShape(0.dp, 14.dp, 0.dp, 14.dp)),
                    shape = RoundedCornerShape(0.dp, 14.dp, 0.dp, 14.dp),
                    backgroundColor = colorResource(R.color.backgroundDark)

                ) {
                    Box(
                        modifier = Modifier.size(40.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        if (currentThemes == Themes.DARK) {
                            Icon(
                                painter = painterResource(R.drawable.ic_tick),
                                contentDescription = ""
                            )
                        }
                    }
                }

                Spacer(Modifier.width(12.dp))

                Card(
                    modifier = Modifier
                        .clickable {
                            themeClickListener(Themes.LIGHT)

                        }
                        .clip(RoundedCornerShape(0.dp, 14.dp, 0.dp, 14.dp)),
                    shape = RoundedCornerShape(0.dp, 14.dp, 0.dp, 14.dp),
                    backgroundColor = colorResource(R.color.backgroundLight)

                ) {
                    Box(
                        modifier = Modifier.size(40.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        if (currentThemes == Themes.LIGHT) {
                            Icon(
                                painter = painterResource(R.drawable.ic_tick),
                                contentDescription = ""
                            )
                        }
                    }
                }

                Spacer(Modifier.width(12.dp))

                Card(
                    modifier = Modifier
                        .clickable {
                            themeClickListener(Themes.BLUE)

                        }
                        .clip(RoundedCornerShape(0.dp, 14.dp, 0.dp, 14.dp)),
                    shape = RoundedCornerShape(0.dp, 14.dp, 0.dp, 14.dp),
                    backgroundColor = colorResource(R.color.backgroundBlue)

                ) {
                    Box(
                        modifier = Modifier.size(40.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        if (currentThemes == Themes.BLUE) {
                            Icon(
                                painter = painterResource(R.drawable.ic_tick),
                                contentDescription = ""
                            )
                        }
                    }
                }


            }

        }
    }
}

/**
 * Lays out the server list as a horizontal LazyRow of Chips with a status line underneath. Chip
 * taps are forwarded unchanged, so the Int the caller receives is an index into configs exactly as
 * it was passed in here. An empty list shows the title and status with an empty row between them.
 */
@Composable
fun CardServersVPN(
    configs: List<ConfigsLocal>,
    status: String,
    clickChipListener: (Int) -> Unit
) {

    Log.d("RECOMPOSITION","CardServersVPN")

    Card(
        elevation = 0.dp

    ) {

        Column(
            modifier = Modifier.padding(
                start = 16.dp,
                top = 8.dp,
                end = 16.dp,
                bottom = 8.dp
            ).fillMaxWidth()
        ) {

            Log.d("RECOMPOSITION","CARD")
            Text(
                text = stringResource(R.string.servers),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold
            )

            Spacer(Modifier.height(8.dp))


            LazyRow(
            ) {
                // Каждый элемент в LazyRow будет вызываться лямбдой и
                // передавать IndexInList
                // в лямбду __КАЖДЫЙ__ раз
                itemsIndexed(
                    // Передаем список настоящих данных
                    configs
                ) { index, chip ->

                    Log.d("RECOMPOSITION","СHips")
                    // configs[index] is the same element as chip, since itemsIndexed walks configs
                    // in order; index is what later reaches clickChipListener.
                    Chips(
                        i = index,
                        configs = configs[index],
                        clickChipListener = clickChipListener
                    )
                }
                }

            Spacer(Modifier.height(8.dp))

            // status is shown exactly as given; with the empty initial value from MainScreen this
            // line renders with no visible text.
            Text(
                text = status,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                color = MaterialTheme.colors.onPrimary
            )

        }
    }




}

/**
 * Emits nothing when updateView is false, so the spacer above the card disappears as well and the
 * surrounding column closes up with no gap.
 */
@Composable
fun UpdateApp(updateView: Boolean) {
    if (updateView) {
        Spacer(Modifier.height(8.dp))

        Card(
            elevation = 0.dp
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_arrows_up),
                    contentDescription = "Update App",
                    modifier = Modifier.size(24.dp)
                )

                Text(
                    modifier = Modifier.padding(start = 8.dp).clickable {

                    },
                    text = stringResource(R.string.button_update),
                    fontWeight = FontWeight.Bold
                )

            }
        }
    }
}

/**
 * The whole card calls openAboutApp, while the two icons inside carry their own clickable handlers
 * that open the link constants from MainActivity with an ACTION_VIEW intent. Because the icons are
 * clickable themselves, a tap on an icon goes to its own handler and not to the card's.
 */
@Composable
fun About(openAboutApp: () -> Unit) {

    // Read during composition so the click lambdas below can start activities later, when
    // composition locals are no longer available to them.
    val context = LocalContext.current
    Card(

        modifier = Modifier.clickable {

                openAboutApp()

        },
        elevation = 0.dp
    ) {

        Row(
            modifier = Modifier.padding(
                start = 16.dp,
                top = 8.dp,
                end = 16.dp,
                bottom = 8.dp
            ).fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_vk_new),
                contentDescription = "",
                modifier = Modifier.clickable {
                    // Builds an ACTION_VIEW intent from the parsed constant, letting the system
                    // choose which installed app opens it.
                    context.startActivity(
                        Intent(
                            Intent.ACTION_VIEW, Uri.parse(
                                MainActivity.URL_USER_VK_LINK
                            )
                        )
                    )

                }
            )

            Spacer(Modifier.width(12.dp))

            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(R.string.for_all_questions),
                    color = MaterialTheme.colors.onPrimary,
                    fontSize = 14.sp,
                )

                Text(
                    text = stringResource(R.string.solnce_drive),
                    fontWeight = FontWeight.Bold,
                    fontFamily = main_font_flex_vpn,
                    fontSize = 16.sp,
                )
            }

            Spacer(Modifier.width(12.dp))

            Icon(
                painter = painterResource(R.drawable.ic_telegram_new),
                contentDescription = "",
                modifier = Modifier.clickable {
                    context.startActivity(
                        Intent(
                            Intent.ACTION_VIEW, Uri.parse(
                                MainActivity.URL_USER_TG_LINK
                            )
                        )
                    )

                }
            )

        }
    }
}

/**
 * A plain function, not a composable, so it can be called from click lambdas; it starts an
 * ACTION_VIEW activity for url through the given context.
 */
fun OpenEvent(context: Context, url: String) {
    context.startActivity(
        Intent(
            Intent.ACTION_VIEW, Uri.parse(url)
        )
    )
}

@Preview(name = "Обратная связь")
@Composable
fun PreviewFeedback() {

    Feedback(
        {},
        {}
    )
}

@Preview(name = "Трафик")
@Composable
fun PreviewTraffic() {

   // remember keeps the sample state stable across preview recompositions; InfoApp(0, 0.0f, 0) is
   // the same fallback MainScreen shows before its LiveData emits.
   val state = remember {
       mutableStateOf(InfoApp(0,0.0f,0))
   }


    Traffic(
        state
    )
}



@Preview(name = "Выбор Темы", backgroundColor = 5234)
@Composable
fun PreviewThemes() {

    ChoiceThemes(
        Themes.BLUE
    ){}

}


@Preview(name = "О приложении", backgroundColor = 5234)
@Composable
fun PreviewAbout() {
    About {}
}


@Preview(name = "Чипсы")
@Composable
fun ChipsPreview(){

    val context = LocalContext.current
    // ConfigsLocal takes a Bitmap for its image, so the drawable is decoded into one before the
    // sample chip is built.
    val bitmap: Bitmap = BitmapFactory.decodeResource(
        context.resources, R.drawable.ic_tick
    )

    Chips(
        i = 0,
        configs = ConfigsLocal(
            0,
            ", ",
            "",
            "",
            bitmap,
            true
        ),
        {

        }
    )
}

/**
 * Hosts every card in one vertically scrolling column inside a BottomSheetScaffold whose sheet
 * starts collapsed with a 0 dp peek height, so the sheet is fully hidden until the button lower
 * down expands it. Each LiveData is observed with a fallback (empty list, zero InfoApp, empty map,
 * empty strings, false) that the cards show until the first emission. Theme changes are sent to
 * the view model, and the new theme comes back through currentThemes from the caller.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun MainScreen(
    mainViewModel: MainViewModel,
    currentThemes: State<Themes>,
    openAboutApp: () -> Unit
) {


    Log.d("RECOMPOSITION","onCreate")

    // dialogInfoShow
    val showDialog = remember { mutableStateOf(false) }

    // observeAsState needs an initial value because the LiveData may not hold one yet; the empty
    // list leaves the server row blank until configs arrive.
    val configs: State<List<ConfigsLocal>> = mainViewModel.configVPN.observeAsState(mutableListOf())
    val infoApp: State<InfoApp> = mainViewModel.infoApp.observeAsState(InfoApp(0,0.0f,0))
    // A map keyed by the strings byteOut and byteIn, which ByteWorkVPN reads; while it stays empty
    // the byte counters are hidden.
    val updateConnectionStatus = mainViewModel.updateConnectionStatus.observeAsState(mapOf())
    val time = mainViewModel.time.observeAsState("")
    val textStatus = mainViewModel.textStatus.observeAsState("")
    val updateView = mainViewModel.showUpdateView.observeAsState(false)
    val permission = mainViewModel.permission.observeAsState(false).value

    // Создание состояния для BottomSheetScaffold
    val bottomSheetScaffoldState = rememberBottomSheetScaffoldState(
        bottomSheetState = rememberBottomSheetState(BottomSheetValue.Collapsed)
    )


    val context = LocalContext.current


    // Создание CoroutineScope
    val coroutineScope = rememberCoroutineScope()


    mainViewModel.configsVPN()
    // Remembered so the column keeps its scroll position across recompositions instead of jumping
    // back to the top.
    val scrollState = rememberScrollState()

    // Включение BottomSheetScaffold



    BottomSheetScaffold(
        sheetContent = {

        },
        scaffoldState = bottomSheetScaffoldState,
        sheetShape = RoundedCornerShape(
            topStart = 16.dp,
            topEnd = 16.dp
        ),
        // Высота BottomSheet в свернутом виде
        sheetPeekHeight = 0.dp,
    ) {

        Column(

            modifier = Modifier
                .verticalScroll(scrollState)
                .padding(
                    start = 16.dp,
                    top = 12.dp,
                    end = 16.dp,
                ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Log.d("RECOMPOSITION","onCreate")
            // showDialog is passed as the MutableState itself, so this call and the Feedback hint
            // further down share one flag.
            InfoAboutFeedback(showDialog)

            Spacer(Modifier.height(8.dp))

            CardServersVPN(
                configs = configs.value,
                status = textStatus.value,
                {
                    // The chip index goes straight to setIdConf, so it refers to a position in
                    // configs.value as rendered in this composition.
                    mainViewModel.setIdConf(it)
                }
            )

            UpdateApp(updateView.value)

            Spacer(Modifier.height(140.dp))

            // Receives the whole view model, because the button decides between starting and
            // stopping at click time from the current status.
            FloatingButton(mainViewModel = mainViewModel)
            Spacer(Modifier.width(8.dp))

            // Shows the time string from the view model; it starts as the empty fallback.
            TimeWorkVPN(time.value)

            // Gets the current map value, so a new connection status map recomposes this row.
            ByteWorkVPN(updateConnectionStatus.value)

            Spacer(Modifier.height(100.dp))

            Traffic(infoApp = infoApp)

            Spacer(Modifier.height(8.dp))

            // The tick follows currentThemes.value from the caller, while a tap only asks the view
            // model to change the theme.
            ChoiceThemes(
                currentThemes = currentThemes.value,
                themeClickListener = {
                    mainViewModel.changeTheme(it)
                }
            )

            Spacer(Modifier.height(8.dp))

            Button(
                onClick = {

                    // Эта команда заставит BottomSheetScaffold выдвинуться вверх
                    coroutineScope.launch {
                        // expand is a suspend function, so it has to run in the remembered
                        // coroutine scope rather than directly inside onClick.
                        bottomSheetScaffoldState.bottomSheetState.expand()
                    }

                },
                modifier = Modifier.fillMaxWidth()
            ) {

            }

            // The send lambda forwards the draft text to the view model, and the hint lambda
            // negates showDialog, so successive taps alternate the flag between true and false.
            Feedback(
                sendFeedbackClickListener = {
                    mainViewModel.sendFeedback(
                        it
                    )
                },
                showDialogInfoClickListener = {

                    showDialog.value = !showDialog.value

                }
            )

            Spacer(Modifier.height(8.dp))

            About {

                openAboutApp()

            }


            Spacer(Modifier.height(8.dp))

            Text(
                text = stringResource(R.string.privacy_policy),
                modifier = Modifier.clickable {
                    // Uses OpenEvent with the privacy policy constant from MainActivity and the
                    // context captured above.
                    OpenEvent(context,  MainActivity.URL_PRIVACY_POLICY)

                },
                fontSize = 14.sp
            )

            Spacer(Modifier.height(16.dp))
        }
    }
}


/**
 * Shows outgoing and incoming byte strings only when the map is non-empty and byteOut holds
 * non-blank text; byteIn is not checked. For example, mapOf("byteOut" to "1.2 MB", "byteIn" to "")
 * shows the row with an empty download label, while mapOf("byteOut" to " ") or an empty map shows
 * nothing.
 */
@Composable
fun ByteWorkVPN(updateConnectionStatus: Map<String, String>) {

    Log.d("RECOMPOSITION","ByteWorkVPN")
    if (updateConnectionStatus.isNotEmpty() && updateConnectionStatus["byteOut"]?.isNotBlank() == true) {

        Spacer(Modifier.height(8.dp))

        Row {

            Row(
                modifier = Modifier.padding(end = 8.dp)
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_arrows_up),
                    contentDescription = ""
                )

                Text(
                    text = updateConnectionStatus["byteOut"] ?: "",
                    fontSize = 14.sp
                )

            }

            Row (
                modifier = Modifier.padding(start = 8.dp)
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_arrow_down),
                    contentDescription = ""
                )

                Text(
                    text = updateConnectionStatus["byteIn"] ?: "",
                    fontSize = 14.sp
                )
            }

        }
    }
}

/**
 * Shows the time string as given in large bold text, with no formatting of its own.
 */
@Composable
fun TimeWorkVPN(time: String) {

    Text(
        text = time,
        fontSize = 36.sp,
        fontWeight = FontWeight.Bold
    )

}

/**
 * Toggles the VPN from the view model's current status string read at click time. Any status other
 * than an empty one or DISCONNECTED counts as active and calls stopVpn; otherwise startVpn runs.
 * For example, a status of CONNECTED leads to stopVpn, while DISCONNECTED or an empty status leads
 * to startVpn.
 */
@Composable
fun FloatingButton(
    mainViewModel: MainViewModel
){
    FloatingActionButton(

        onClick = {
            val currentStatus = mainViewModel.getCurrentStatus()

            if (currentStatus != "" && currentStatus != "DISCONNECTED") {
                mainViewModel.stopVpn()

            } else
                mainViewModel.startVpn()
        },
        modifier = Modifier.size(90.dp),
        backgroundColor = Color.White
    ) {

    }
}


/**
 * Centres the app name across the full width in the app's own font at 26 sp.
 */
@Composable
private fun TitleApp() {
    Text(
        text = stringResource(R.string.app_name),
        modifier = Modifier
            .fillMaxWidth(),
        fontSize = 26.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = main_font_flex_vpn,
        textAlign = TextAlign.Center
    )
}
