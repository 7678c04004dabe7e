/*
 * Builds a composable feedback input: a column holding one multi-line BasicTextField. The field
 * displays the shared state's value, gets its change callback from FeedbackValueChange and gets
 * its placeholder from FeedbackTextFieldDecoration. Because the field shows only state.value,
 * typed text appears only as far as that callback writes it back into the state.
 */
package create.your.vpn.presenter.compose_develop.ui.flex_vpn

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Suppress("FunctionName")
fun FeedbackTextField(state: MutableState<TextFieldValue>): @Composable () -> Unit = {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        val textStyle = TextStyle(
            fontSize = 14.sp,
            color = MaterialTheme.colors.onBackground,
            textAlign = TextAlign.Start
        )
        val modifier = Modifier
            .padding(
                start = 8.dp,
                top = 8.dp,
                end = 8.dp,
                bottom = 8.dp
            )
            .fillMaxWidth()

        // Keyed on state, so recompositions reuse one callback, and a new one is built only when a
        // different state object is passed in.
        val onValueChange = remember(state){ FeedbackValueChange(state) }

        // maxLines 4 with singleLine false lets the text wrap onto new lines while capping the
        // field's height at four lines.
        BasicTextField(
            value = state.value,
            onValueChange = onValueChange,
            modifier = modifier,
            enabled = true,
            readOnly = false,
            textStyle = textStyle,
            singleLine = false,
            maxLines = 4,
            decorationBox = FeedbackTextFieldDecoration(state)
        )
    }
}
