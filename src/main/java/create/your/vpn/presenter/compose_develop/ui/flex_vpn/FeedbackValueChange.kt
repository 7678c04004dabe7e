/*
 * Function object that stores each edited TextFieldValue into the given MutableState, so
 * composables reading that state recompose.
 */
package create.your.vpn.presenter.compose_develop.ui.flex_vpn

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

class FeedbackValueChange(private val valueState: MutableState<TextFieldValue>) : (TextFieldValue) -> Unit {
    override operator fun invoke(value: TextFieldValue) {
        valueState.value = value
    }
}
