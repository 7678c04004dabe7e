/*
 * Keeps composable lambdas as top-level values: one draws nothing, the other a row label in the
 * theme's background colour.
 */
package create.your.vpn.presenter.compose_develop.ui.custom

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

internal val emptyContent: @Composable () -> Unit = {}

internal val questionnaireButtonLabel: @Composable RowScope.() -> Unit =
    {
        androidx.compose.material.Text(
            "Анкета",
            color = androidx.compose.material.MaterialTheme.colors.background
        )
    }
