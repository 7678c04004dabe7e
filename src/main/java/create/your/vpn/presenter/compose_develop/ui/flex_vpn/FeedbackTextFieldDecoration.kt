/*
 * Supplies the decoration box for the feedback field, drawing a 14 sp hint while the input is
 * empty and then always the editable text itself.
 */
package create.your.vpn.presenter.compose_develop.ui.flex_vpn

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.sp
import create.your.vpn.R
import create.your.vpn.presenter.compose_develop.ui.theme.feedback_about

@Suppress("FunctionName")
fun FeedbackTextFieldDecoration(
    state: MutableState<TextFieldValue>
): @Composable ((@Composable () -> Unit) -> Unit) = { innerTextField ->
    // Placeholder shown while the message is empty
    if (state.value.text.isEmpty()) {
        // The check reads state on every recomposition, so the hint disappears with the first
        // typed character, even a space. The innerTextField call after it must stay, because the
        // editable text is drawn only through that call.
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.text_of_your_message),
            color = feedback_about,
            fontSize = 14.sp
        )
    }
    innerTextField.invoke()
}
