/*
 * Declares the Compose dialogs used by the main screen: a feedback notice, a rating prompt and a
 * preview of the feedback notice. The two dialogs handle visibility in different ways.
 * InfoAboutFeedback receives a writable MutableState and hides itself by setting it to false.
 * RatingView only reads its State and leaves closing to the caller through closeRatingDialog. The
 * rating buttons call that callback first and then run their own action.
 */
package create.your.vpn.presenter.compose_develop

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Card
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import create.your.vpn.R
import create.your.vpn.data.localDb.sharedPreference.SettingsSharedPreference
import create.your.vpn.presenter.compose_develop.ui.flex_vpn.OpenEvent
import create.your.vpn.presenter.compose_develop.ui.theme.dialog_text
import create.your.vpn.presenter.compose_develop.ui.theme.main_font_flex_vpn

/**
 * Visibility is owned by the caller's MutableState. The dialog writes to that same object, so the
 * caller sees the change when the dialog closes.
 */
@Composable
fun InfoAboutFeedback(
    showDialog: MutableState<Boolean>,
) {
    // While the flag is false, nothing is composed and no dialog window exists. Setting the flag
    // to true creates the dialog on the next recomposition.
    if (showDialog.value) {
        // Back presses and taps outside the dialog arrive here, since the default DialogProperties
        // are used. Setting the flag to false triggers the recomposition that removes the dialog.
        Dialog(onDismissRequest = { showDialog.value = false }) {
            // The 16dp side padding combined with fillMaxWidth makes the card span the dialog's
            // width, minus a margin on each side.
            Card(
                elevation = 4.dp,
                backgroundColor = Color.White,
                modifier = Modifier
                    .padding(start = 16.dp, end = 16.dp)
                    .fillMaxWidth()
            ) {
                Column(
                    Modifier.padding(top = 20.dp, bottom = 16.dp, start = 16.dp, end = 16.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = stringResource(id = R.string.feedback_dialog_title),
                        color = dialog_text,
                        fontSize = 14.sp, fontFamily = main_font_flex_vpn
                        )
                    TextButton(
                        onClick = {},
                        content = {
                            Text(
                                text = stringResource(R.string.feedback_dialog_button),
                                fontSize = 14.sp,
                                fontFamily = main_font_flex_vpn,
                                color = dialog_text
                            )
                        }
                    )
                }
            }
        }
    }
}

/**
 * The dialog cannot close itself because it only reads showDialogRating. closeRatingDialog must
 * change the state behind that value, or the dialog stays on screen after every dismissal and
 * button press.
 */
@Composable
fun RatingView(
    showDialogRating: State<Boolean>,
    settingsSharedPreference: SettingsSharedPreference,
    closeRatingDialog: () -> Unit
) {
    // Context is read during composition because LocalContext.current can only be read in
    // composable scope, not inside the onClick lambdas below.
    val context = LocalContext.current
    if (showDialogRating.value) {
        // Back press and outside tap are enabled explicitly. Both go only through
        // closeRatingDialog and do not touch settingsSharedPreference.
        Dialog(
            onDismissRequest = { closeRatingDialog.invoke() },
            properties = DialogProperties(
                dismissOnBackPress = true,
                dismissOnClickOutside = true
            ),
        ) {
            Card(
                elevation = 0.dp,
                backgroundColor = Color.White,
            ) {
                // The horizontal padding is 16dp and the vertical padding is 8dp. Because of
                // fillMaxWidth, the centred column uses the card's full width.
                Column(
                    Modifier
                        .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp)
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = stringResource(id = R.string.title_raiting),
                        modifier = Modifier
                            .fillMaxWidth(),
                        color = dialog_text,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = main_font_flex_vpn,
                        textAlign = TextAlign.Center
                    )
                    // These Spacers set the vertical rhythm: 8dp between the title and the body
                    // text, then 4dp before the button row.
                    Spacer(modifier = Modifier.height(8.dp))
                    Text(
                        text = stringResource(id = R.string.text_rating),
                        modifier = Modifier
                            .fillMaxWidth(),
                        color = dialog_text,
                        fontSize = 14.sp,
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // The dialog is closed before OpenEvent receives the captured context and
                        // the fixed address string. The close request is therefore already made
                        // whatever OpenEvent then does.
                        OutlinedButton(
                            onClick = {
                                closeRatingDialog.invoke()
                                OpenEvent(
                                    context,
                                    "https://play.google.com/store/apps/details?id=flex.free.vpn"
                                )
                            },
                            content = {
                                Text(
                                    text = stringResource(id = R.string.button_rating),
                                    modifier = Modifier.padding(
                                        start = 24.dp,
                                        end = 24.dp
                                    ),
                                    color = dialog_text,
                                    fontSize = 14.sp
                                )
                            }
                        )
                        // The 8dp Spacer keeps the two outlined buttons apart. The Row starts them
                        // at its left edge with Arrangement.Start.
                        Spacer(modifier = Modifier.width(8.dp))
                        // This button is the only path in the dialog that calls
                        // saveAlreadyRatings. Dismissing the dialog or pressing the other button
                        // does not record anything.
                        OutlinedButton(
                            onClick = {
                                closeRatingDialog.invoke()
                                settingsSharedPreference.saveAlreadyRatings()
                            },
                            content = {
                                Text(
                                    text = stringResource(id = R.string.button_alredy_rating),
                                    modifier = Modifier.padding(
                                        start = 24.dp,
                                        end = 24.dp
                                    ),
                                    color = dialog_text,
                                    fontSize = 14.sp
                                )
                            })
                    }
                }
            }
        }
    }
}

/**
 * This preview renders the feedback dialog already open, so its layout can be checked without a
 * caller.
 */
@Composable
@Preview
fun InfoAboutFeedbackPreview() {
    // remember keeps the same MutableState across recompositions. Without it, each recomposition
    // would create a new state set to true, and dismissing the dialog in an interactive preview
    // would not hide it.
    val showDialog = remember {
        mutableStateOf(true)
    }
    InfoAboutFeedback(showDialog)
}
