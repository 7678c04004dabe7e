/*
 * Builds the Compose main screen as a bottom-sheet scaffold. Its scrolling column holds server
 * cards, the connect button, connection time and bytes, traffic, theme swatches, the donate
 * toggle, a feedback form, an optional update button and contact links. State comes from
 * MainViewModel LiveData through observeAsState. Clicks go back through small action objects that
 * are built on each composition. Three LaunchedEffects react to the theme, the permission flag and
 * the feedback status. When the permission flag goes true, the screen clears it, asks the system
 * for VPN consent and starts the VPN only on RESULT_OK.
 */
package create.your.vpn.presenter.compose_develop.ui.flex_vpn

import android.app.Activity
import android.net.VpnService
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.ColorRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import create.your.vpn.R
import create.your.vpn.domain.infoApp.InfoApp
import create.your.vpn.presenter.compose_develop.InfoAboutFeedback
import create.your.vpn.presenter.compose_develop.ui.theme.dialog_text
import create.your.vpn.presenter.compose_develop.ui.theme.main_font_flex_vpn
import create.your.vpn.presenter.viewmodels.MainViewModel
import create.your.vpn.utils.Themes

/**
 * The Compose main screen: servers, the connect button, traffic, themes, the donate sheet,
 * feedback, the update button and the about card, all driven by MainViewModel.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun MainScreenAlternative(
    mainViewModel: MainViewModel,
    currentTheme: State<Themes>,
    openInfo: () -> Unit
) {
    // Captured during composition so the effects and action objects below, which run outside
    // composition, can use it.
    val context = LocalContext.current
    // Each observeAsState supplies a starting value used until its LiveData first emits, such as
    // an empty list, false, 0 or an empty string.
    val configs = mainViewModel.configVPN.observeAsState(listOf())
    val clickable = mainViewModel.clickCountryRV.observeAsState(false)
    val percentConnect = mainViewModel.percentProcessConnect.observeAsState(0)
    val showWarning = mainViewModel.showDialog.observeAsState(false)
    val textStatus = mainViewModel.textStatus.observeAsState("")
    val time = mainViewModel.time.observeAsState("")
    val updateConnectionStatus = mainViewModel.updateConnectionStatus.observeAsState(mapOf())
    // Until infoApp emits, Traffic receives this InfoApp built from zeros.
    val infoApp = mainViewModel.infoApp.observeAsState(InfoApp(0, 0.0f, 0))
    val showUpdateView = mainViewModel.showUpdateView.observeAsState(false)
    val permission = mainViewModel.permission.observeAsState(false)
    val statusFeedback = mainViewModel.statusFeedback.observeAsState("")
    // These flags belong to the screen, not the view model. remember keeps them across
    // recompositions but not across activity recreation.
    val showInfo = remember { mutableStateOf(false) }
    // TextFieldValue keeps the selection as well as the text. The text field and the send action
    // share this one state object.
    val feedbackState = remember { mutableStateOf(TextFieldValue("")) }
    val bottomSheetScaffoldState = rememberBottomSheetScaffoldState()
    val coroutineScope = rememberCoroutineScope()
    // The launcher must be registered during composition. Its callback starts the VPN only when
    // the consent screen returns RESULT_OK; any other result does nothing.
    val vpnConsent = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) mainViewModel.startVpn()
    }

    // changeTheme empties the list, so the servers load again with each theme
    LaunchedEffect(currentTheme.value) { mainViewModel.configsVPN() }
    // Keyed on the flag, so the effect runs again on each change but acts only when the value is
    // true.
    LaunchedEffect(permission.value) {
        if (permission.value) {
            // Clearing first turns the flag back to false. That rerun does nothing, and the view
            // model can raise a new request later.
            mainViewModel.clearPermissionValue()
            // prepare returns null when consent is already held. In that case nothing is launched
            // and startVpn is not called from here.
            VpnService.prepare(context)?.let { vpnConsent.launch(it) }
        }
    }
    // Keyed on the text, so the same status arriving twice in a row shows one toast. An empty
    // string shows none.
    LaunchedEffect(statusFeedback.value) {
        if (statusFeedback.value.isNotEmpty()) {
            Toast.makeText(context, statusFeedback.value, Toast.LENGTH_SHORT).show()
        }
    }

    // With a peek height of 0 the sheet is fully hidden until it is expanded through
    // bottomSheetScaffoldState, the same state the donate button passes to ToggleBottomSheet.
    BottomSheetScaffold(
        sheetContent = ComposableSingletonsMainScreenAlternativeKt.donateSheetContent,
        scaffoldState = bottomSheetScaffoldState,
        sheetShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
        sheetPeekHeight = 0.dp,
    ) {
        // The whole screen scrolls as one column. Its scroll state is remembered here and shared
        // with nothing else.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(start = 16.dp, top = 12.dp, end = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Composed only while the view model's showDialog is true. Every dismissal goes
            // through CloseWarningDialogAction.
            if (showWarning.value) WarningDialog(mainViewModel, openInfo)
            // Renders nothing while showInfo is false. The hint text under the feedback field
            // passes the same showInfo to ShowDialog.
            InfoAboutFeedback(showInfo)

            Card(elevation = 0.dp) {
                Column(Modifier.padding(16.dp, 8.dp).fillMaxWidth()) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(stringResource(R.string.servers), fontSize = 18.sp, fontWeight = FontWeight.Bold)
                        Spacer(Modifier.width(8.dp))
                        Card(
                            backgroundColor = MaterialTheme.colors.background,
                            elevation = 0.dp,
                            content = ComposableSingletonsMainScreenAlternativeKt.freeBadge
                        )
                    }
                    Spacer(Modifier.height(8.dp))
                    // Passes the State objects rather than their values, so the current values are
                    // read inside the row content.
                    LazyRow(content = CardServersVPNAlternativeContent(configs, clickable, mainViewModel))
                    Spacer(Modifier.height(8.dp))
                    // The status line shows an empty string until textStatus emits.
                    Text(
                        text = textStatus.value,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold,
                        color = MaterialTheme.colors.onPrimary
                    )
                }
            }

            Spacer(Modifier.height(48.dp))
            // FloatingButtonIcon gets the percentConnect State itself, not a snapshot of its
            // value.
            FloatingActionButton(
                onClick = FloatingButtonClick(mainViewModel),
                modifier = Modifier.size(90.dp),
                backgroundColor = Color.White,
                content = FloatingButtonIcon(percentConnect)
            )
            // Reading time.value and the status map here makes the scaffold content recompose on
            // every update of either one.
            TimeWorkVPN(time.value)
            ByteWorkVPN(updateConnectionStatus.value)
            Spacer(Modifier.height(48.dp))

            // Traffic receives the State, so it reads the InfoApp value itself.
            Traffic(infoApp)
            Spacer(Modifier.height(8.dp))

            Card(elevation = 0.dp) {
                Column(Modifier.padding(16.dp, 8.dp).fillMaxWidth()) {
                    Text(stringResource(R.string.title_theme), fontSize = 18.sp, fontWeight = FontWeight.Bold)
                    Spacer(Modifier.height(8.dp))
                    Row {
                        // ChoiceThemesMainAction and ChoiceThemesDarkAction are passed straight in
                        // as click handlers. The light and blue objects pass a bound invoke
                        // reference instead. Every tick reads currentTheme, so all four swatches
                        // update when the theme changes.
                        ThemeSwatch(R.color.background, ChoiceThemesMainAction(mainViewModel)) {
                            // The trailing call runs the tick's invoke operator. The main tick
                            // draws only for Themes.MAIN but keeps its 50dp box either way.
                            ChoiceThemesMainTick(currentTheme.value)()
                        }
                        ThemeSwatch(R.color.backgroundDark, ChoiceThemesDarkAction(mainViewModel)) {
                            ChoiceThemesDarkTick(currentTheme.value)()
                        }
                        ThemeSwatch(R.color.backgroundLight, ChoiceThemesSelectLight(mainViewModel)::invoke) {
                            ChoiceThemesLightTick(currentTheme.value)()
                        }
                        ThemeSwatch(R.color.backgroundBlue, ChoiceThemesSelectBlue(mainViewModel)::invoke) {
                            ChoiceThemesBlueTick(currentTheme.value)()
                        }
                    }
                }
            }
            Spacer(Modifier.height(8.dp))

            // ToggleBottomSheet gets the coroutine scope because opening and closing the sheet are
            // suspend animations on the scaffold state.
            Button(
                onClick = ToggleBottomSheet(coroutineScope, bottomSheetScaffoldState),
                modifier = Modifier.fillMaxWidth()
            ) {
                Text(stringResource(R.string.help_the_project))
            }
            Spacer(Modifier.height(8.dp))

            Card(elevation = 0.dp) {
                Column(Modifier.padding(16.dp, 8.dp).fillMaxWidth()) {
                    Text(stringResource(R.string.feedback), fontSize = 18.sp, fontWeight = FontWeight.Bold)
                    Spacer(Modifier.height(8.dp))
                    Card(
                        modifier = Modifier.fillMaxWidth(),
                        backgroundColor = MaterialTheme.colors.background,
                        elevation = 0.dp,
                        content = FeedbackTextField(feedbackState)
                    )
                    Spacer(Modifier.height(4.dp))
                    // Tapping this hint passes showInfo to ShowDialog, which controls the
                    // InfoAboutFeedback dialog composed near the top.
                    Text(
                        text = stringResource(R.string.what_to_write_i_want_to_know),
                        modifier = Modifier.clickable(onClick = ShowDialog(showInfo)),
                        color = Color.Gray,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold,
                        fontStyle = FontStyle.Italic
                    )
                    // FeedbackSendAction gets the view model, the context and the same
                    // feedbackState that the text field edits.
                    Button(
                        onClick = FeedbackSendAction(mainViewModel, context, feedbackState),
                        modifier = Modifier.fillMaxWidth(),
                        content = ComposableSingletonsMainScreenAlternativeKt.sendButtonLabel
                    )
                }
            }

            // The spacer sits inside the branch, so no gap is left when the update button is
            // hidden.
            if (showUpdateView.value) {
                Spacer(Modifier.height(8.dp))
                Button(
                    onClick = UpdateAppAction(context),
                    modifier = Modifier.fillMaxWidth(),
                    content = ComposableSingletonsMainScreenAlternativeKt.updateButtonLabel
                )
            }
            Spacer(Modifier.height(8.dp))

            // The card and each icon have their own clickable. A tap on an icon runs only that
            // icon's action; a tap elsewhere on the card runs OpenAboutAppAction.
            Card(modifier = Modifier.clickable(onClick = OpenAboutAppAction(openInfo)), elevation = 0.dp) {
                Row(
                    modifier = Modifier.padding(16.dp, 8.dp).fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_vk_new),
                        contentDescription = "VK",
                        modifier = Modifier.clickable(onClick = AboutOpenVkAction(context))
                    )
                    Spacer(Modifier.width(12.dp))
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        Text(
                            text = stringResource(R.string.for_all_questions),
                            color = MaterialTheme.colors.onPrimary,
                            fontSize = 14.sp
                        )
                        Text(
                            text = stringResource(R.string.solnce_drive),
                            fontWeight = FontWeight.Bold,
                            fontFamily = main_font_flex_vpn,
                            fontSize = 16.sp
                        )
                    }
                    Spacer(Modifier.width(12.dp))
                    Icon(
                        painter = painterResource(R.drawable.ic_telegram_new),
                        contentDescription = "Telegram",
                        modifier = Modifier.clickable(onClick = AboutOpenTelegramAction(context))
                    )
                }
            }
            Spacer(Modifier.height(8.dp))
            // OpenSiteAction receives the context captured at the top of the screen.
            Text(
                text = stringResource(R.string.privacy_policy),
                modifier = Modifier.clickable(onClick = OpenSiteAction(context)),
                fontSize = 14.sp
            )
            Spacer(Modifier.height(16.dp))
        }
    }
}

@Composable
private fun ThemeSwatch(@ColorRes color: Int, onClick: () -> Unit, tick: @Composable () -> Unit) {
    // Corners alternate: 0dp at top-start and bottom-end, 14dp at top-end and bottom-start.
    val shape = RoundedCornerShape(0.dp, 14.dp, 0.dp, 14.dp)
    // Padding comes first, so the 12dp gap stays outside the tap area. Clip comes before
    // clickable, so the ripple stays inside the shape.
    Card(
        modifier = Modifier.padding(end = 12.dp).clip(shape).clickable(onClick = onClick),
        shape = shape,
        backgroundColor = colorResource(color),
        content = tick
    )
}

@Composable
private fun WarningDialog(mainViewModel: MainViewModel, openInfo: () -> Unit) {
    val context = LocalContext.current
    // A back press, an outside tap and the close button all dismiss through
    // CloseWarningDialogAction, built anew each time.
    Dialog(onDismissRequest = CloseWarningDialogAction(mainViewModel)) {
        Card(backgroundColor = Color.White, elevation = 4.dp) {
            Column(Modifier.padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                Text("Внимание", color = dialog_text, fontSize = 18.sp, fontWeight = FontWeight.Bold)
                Spacer(Modifier.height(8.dp))
                Text(
                    "Приложение бесплатное и работает в тестовом режиме. Расскажите нам, " +
                            "чего не хватает, в коротком опросе.",
                    color = dialog_text,
                    fontSize = 14.sp
                )
                Spacer(Modifier.height(8.dp))
                // WarningOpenFormAction gets this dialog's own context from LocalContext.
                Button(onClick = WarningOpenFormAction(context), content = ComposableSingletonsMainScreenAlternativeKt.surveyButtonLabel)
                Row {
                    // WarningOpenAboutAppAction wraps the same openInfo callback the screen
                    // received.
                    TextButton(onClick = WarningOpenAboutAppAction(openInfo)) {
                        Text(stringResource(R.string.about_name_case_title), color = dialog_text)
                    }
                    TextButton(onClick = CloseWarningDialogAction(mainViewModel)) {
                        Text("Закрыть", color = dialog_text)
                    }
                }
            }
        }
    }
}
