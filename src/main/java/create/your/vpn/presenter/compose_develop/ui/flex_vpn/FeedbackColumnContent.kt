/*
 * Renders the feedback input as a composable function value: a top-start Column holding one
 * BasicTextField bound to a shared MutableState<TextFieldValue>. Each edit writes the new value
 * back into that state, which recomposes the field, so whoever holds the same state can read the
 * current text. The same state object is also handed to FeedbackInnerTextField to decide whether
 * the placeholder shows.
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class FeedbackColumnContent(private val state: MutableState<TextFieldValue>) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // maxLines = 4 limits the visible height, not the text length, so longer text scrolls
            // inside the field. The text colour follows the theme's onBackground, so it stays
            // readable when the theme changes.
            BasicTextField(
                modifier = Modifier
                    .padding(8.dp)
                    .fillMaxWidth(),
                value = state.value,
                onValueChange = {
                    state.value = it
                },
                textStyle = TextStyle(
                    color = MaterialTheme.colors.onBackground,
                    fontSize = 14.sp,
                    textAlign = TextAlign.Start
                ),
                maxLines = 4,
                decorationBox = FeedbackInnerTextField(state)
            )
        }
    }
}
