/*
 * Builds the send callback for the feedback field. Non-blank text goes to the view model, blank
 * text shows a short toast, and the field is cleared in both cases.
 */
package create.your.vpn.presenter.compose_develop.ui.flex_vpn

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import create.your.vpn.R
import create.your.vpn.presenter.viewmodels.MainViewModel

@Suppress("FunctionName")
fun FeedbackSendAction(
    mainViewModel: MainViewModel?,
    context: Context,
    state: MutableState<TextFieldValue>
):() -> Unit = {
    if (state.value.text.isNotBlank()) {
        // With a null view model the text is silently dropped, yet the field below is still reset.
        mainViewModel?.sendFeedback(state.value.text)
    } else {
        Toast.makeText(
            context,
            R.string.message_text_is_empty,
            Toast.LENGTH_SHORT
        ).show()
    }
    state.value = TextFieldValue("")
}
