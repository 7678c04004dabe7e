/*
 * Turns a text listener into a parameterless click handler. On each click it reads the text from
 * the shared field state at that moment and passes it to the listener, even when it is empty.
 */
package create.your.vpn.presenter.compose_develop.ui.flex_vpn

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

class SendFeedbackClick(private val listener: (String) -> Unit, private val state: MutableState<TextFieldValue>) : () -> Unit {
    override fun invoke() {
        listener.invoke(state.value.text)
    }
}
