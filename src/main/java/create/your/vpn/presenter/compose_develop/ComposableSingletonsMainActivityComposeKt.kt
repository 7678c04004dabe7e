/*
 * Keeps the Compose UI pieces for the main screen as lambdas stored in `val`s of one object, so
 * each piece is a single instance that callers pass around instead of building it again. The
 * feedback dialog is built in layers: `feedbackDialogCard` puts `feedbackDialogContent` into a
 * flat `Card`, and that content places `feedbackButtonLabel` inside an `OutlinedButton`. The other
 * lambdas show the about screen or give the text for the rating buttons. Each lambda reads the
 * other fields only when it runs, after the object has been set up, so the order of declaration
 * does not matter.
 */
package create.your.vpn.presenter.compose_develop

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import create.your.vpn.R
import create.your.vpn.presenter.compose_develop.ui.flex_vpn.AboutFlexVPNV2
import create.your.vpn.presenter.compose_develop.ui.theme.dialog_text
import create.your.vpn.presenter.compose_develop.ui.theme.main_font_flex_vpn

/**
 * Композируемые лямбды-синглтоны для MainActivityCompose: экран «О приложении»,
 * содержимое диалога обратной связи и тексты кнопок оценки.
 */
object ComposableSingletonsMainActivityComposeKt {

    /**
     * Takes no arguments and only shows `AboutFlexVPNV2`, so it fits any slot that expects a
     * composable with no parameters.
     */
    internal val aboutScreen: @Composable () -> Unit = {
        AboutFlexVPNV2()
    }

    /**
     * The RowScope receiver matches the button content slot. This lambda is used as the feedback
     * button's label in feedbackDialogContent.
     */
    internal val feedbackButtonLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.feedback_dialog_button),
            color = MaterialTheme.colors.onBackground
        )
    }

    internal val feedbackDialogContent: @Composable () -> Unit = @Composable {
        // Adds 16dp padding on the left and right and 8dp on the top and bottom, and centres every
        // child both ways.
        Column(
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    top = 8.dp,
                    end = 16.dp,
                    bottom = 8.dp
                )
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The title is the only text with the app font and bold weight. The body text below
            // keeps the default font.
            Text(
                text = stringResource(R.string.feedback_dialog_title),
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colors.onBackground,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = main_font_flex_vpn,
                textAlign = TextAlign.Center
            )

            // Leaves 8dp between the title and the body text, and only 4dp before the button.
            Spacer(modifier = Modifier.height(8.dp))

            Text(
                text = stringResource(R.string.feedback_dialog_main_text),
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colors.onBackground,
                fontSize = 14.sp
            )
            Spacer(modifier = Modifier.height(4.dp))
            // The label comes from feedbackButtonLabel, so change it there.
            OutlinedButton(
                onClick = { },
                content = feedbackButtonLabel
            )
        }
    }

    /**
     * With zero elevation and the theme's background colour, the card casts no shadow.
     */
    internal val feedbackDialogCard: @Composable () -> Unit = {
        Card(
            backgroundColor = MaterialTheme.colors.background,
            elevation = 0.dp,
            content = feedbackDialogContent
        )
    }

    /**
     * Unlike the feedback label, both rating labels use `dialog_text` instead of `onBackground`.
     */
    internal val ratingButtonLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.button_rating),
            color =  dialog_text
        )
    }

    internal val alreadyRatedButtonLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.button_alredy_rating),
            color =  dialog_text
        )
    }
}
