/*
 * Builds the About screen as a Scaffold body: a full-size cropped background image, a fixed dark
 * gradient overlay, a second gradient whose opacity follows the scroll position, and then the
 * scrollable content. One ScrollState is created here and shared with the content, so scrolling
 * the content changes the overlay's alpha on the next recomposition.
 */
package create.your.vpn.presenter.compose_develop.ui.flex_vpn

import android.content.Context
import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import create.your.vpn.R

/**
 * Takes the Scaffold's inner PaddingValues but does not read it, so the layers here are not inset
 * by it.
 */
internal val aboutScreenScaffoldContent: @Composable (PaddingValues) -> Unit = {
    val context = LocalContext.current
    val scrollState = rememberScrollState()
    val gradient =
        Brush.linearGradient(colors = listOf(Color(0x34000000), Color.Black))
    val gradientTwo =
        Brush.linearGradient(colors = listOf(Color(0xff000000), Color(0xFFFFFF)))
    Image(
        painter = painterResource(R.drawable.nef),
        contentDescription = "",
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.Crop
    )
    Box(
        modifier = Modifier
            .alpha(1f)
            .background(brush = gradient)
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .fillMaxSize()
    )
    // The second gradient fades in as the content is scrolled down
    var alphaVal = 0.0f
    if (scrollState.value != 0) {
        // The result is value divided by maxValue, which runs from 0 at the top to 1 at the
        // bottom; for example, value 300 and maxValue 1200 gives 1 / (1200 / 300) = 0.25.
        val calc = 1 / (scrollState.maxValue.toFloat() / scrollState.value.toFloat())
        // Logs on every recomposition while the content is scrolled away from the top, so this can
        // produce many lines during a fling.
        Log.d(
            "APP_LOG_SCROLL",
            "Val: ${scrollState.value}, calc: $calc, max_val: ${scrollState.maxValue}"
        )
        // Because the if skips a zero scroll value, the overlay stays fully transparent at the
        // top.
        alphaVal = calc
    }
    Box(
        modifier = Modifier
            .alpha(alphaVal)
            .background(brush = gradientTwo)
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .fillMaxSize()
    )
    BoxWithConstraints {
        // The same scrollState is passed on, so scrolling inside the content is what drives
        // alphaVal above.
        aboutScreenBoxContent(
            maxWidth,
            scrollState,
            context
        )
    }
}

@Composable
fun AboutScreen() {
    // The lambda is passed as the Scaffold's content slot, so the Scaffold supplies its padding
    // values to it.
    Scaffold(content = aboutScreenScaffoldContent)
}

@Composable
internal fun BoxWithConstraintsScope.aboutScreenBoxContent(maxWidth: Dp, scrollState: ScrollState, context: Context) {
    // A new AboutScreenContent is built every time this runs, and its invoke() emits the screen
    // body; maxWidth is not passed on.
    with(AboutScreenContent(scrollState, context)) { invoke() }
}
