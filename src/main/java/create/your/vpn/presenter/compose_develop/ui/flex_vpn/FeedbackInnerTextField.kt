/*
 * Serves as the decorationBox for the feedback field: Compose calls it with the inner text field
 * lambda, and it may draw a placeholder before that lambda.
 */
package create.your.vpn.presenter.compose_develop.ui.flex_vpn

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.sp

class FeedbackInnerTextField(private val state: MutableState<TextFieldValue>) :
    @Composable (@Composable () -> Unit) -> Unit {
    @Composable
    override fun invoke(it: @Composable () -> Unit) {
        // The placeholder shows only while the text is empty. It is composed before it(), so the
        // input draws on top of it.
        if (state.value.text.isEmpty()) {
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = "",
                color = Color.LightGray,
                fontSize = 14.sp
            )
        }
        // The inner text field must be called exactly once, or the editable text is not shown.
        it()
    }
}
