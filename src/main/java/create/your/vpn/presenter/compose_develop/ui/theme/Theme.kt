/*
 * Turns a theme choice into Material colors, a system bar color and the shared typography and
 * shapes. VPNTheme picks the dark or the main palette from a flag that defaults to the system dark
 * mode. FlexVPNTheme takes an explicit Themes value and stores it in currentTheme. The chip,
 * feedback and about helpers read currentTheme. They therefore follow the last FlexVPNTheme call,
 * because VPNTheme never writes it.
 */
package create.your.vpn.presenter.compose_develop.ui.theme

import android.graphics.Color
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import create.your.vpn.R
import create.your.vpn.utils.Themes

/**
 * Only these six roles are set; secondary, error and the other roles keep the darkColors or
 * lightColors defaults.
 */
private val DarkColorPalette = darkColors(
    primary = textFirstDark,
    background = backgroundDark,
    surface = cardViewDark,
    onPrimary = textSecondDark,
    onBackground = textFirstDark,
    onSurface = textFirstDark
)
/**
 * Built with lightColors, so isLight is true even though its background is dark.
 */
private val MainColorPalette = lightColors(
    primary = textFirst,
    background = background,
    surface = cardView,
    onPrimary = textSecond,
    onBackground = textFirst,
    onSurface = textFirst
)
private val LightColorPalette = lightColors(
    primary = textFirstLight,
    background = backgroundLight,
    surface = cardViewLight,
    onPrimary = textSecondLight,
    onBackground = textFirstLight,
    onSurface = textFirstLight
)
private val BlueColorPalette = lightColors(
    primary = textFirstBlue,
    background = backgroundBlue,
    surface = cardViewBlue,
    onPrimary = textSecondBlue,
    onBackground = textFirstBlue,
    onSurface = textFirstBlue
)

/**
 * A plain top-level var, not Compose state, so changing it does not recompose readers. Only
 * FlexVPNTheme assigns it.
 */
var currentTheme: Themes = Themes.MAIN

/**
 * Font loaded from a bundled resource; the Typography here does not use it.
 */
val main_font_flex_vpn = FontFamily(Font(R.font.sitkasmall599))

@Composable
fun VPNTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable() () -> Unit
) {
    val systemUiController = rememberSystemUiController()
    // The system bars are recolored on every composition: backgroundDark when dark, otherwise the
    // main background.
    val colors = if (darkTheme) {
        systemUiController.setSystemBarsColor(
            backgroundDark
        )
        DarkColorPalette
    } else {
        systemUiController.setSystemBarsColor(
            background
        )
        MainColorPalette
    }

    MaterialTheme(
        colors = colors,
        typography = Typography,
        shapes = Shapes,
        content = content
    )
}

/**
 * можно зразу указать какая тема будет, не проверяем isSystemInDarkTheme()
 */
@Composable
fun FlexVPNTheme(
    theme: Themes,
    content: @Composable() () -> Unit
) {

    // Set before content runs, so the helpers below resolve colors for this theme.
    currentTheme = theme

    val systemUiController = rememberSystemUiController()
    val colors = when (theme) {
        Themes.MAIN -> MainColorPalette
        Themes.BLUE -> BlueColorPalette
        Themes.LIGHT -> LightColorPalette
        Themes.DARK -> DarkColorPalette
    }
    // The bar color comes from the chosen palette, so BLUE gives backgroundBlue.
    systemUiController.setSystemBarsColor(
        colors.background
    )

    MaterialTheme(
        colors = colors,
        typography = Typography,
        shapes = Shapes,
        content = content
    )
}

@Composable
fun ChipsCheckColor() : androidx.compose.ui.graphics.Color {
    return when (currentTheme){
        Themes.MAIN -> chipCheck
        Themes.BLUE -> chipCheckBlue
        Themes.LIGHT -> chipCheckLight
        Themes.DARK -> chipCheckDark
    }
}
@Composable
fun ChipsUncheckColor() : androidx.compose.ui.graphics.Color {
    return when (currentTheme){
        Themes.MAIN -> chipUncheck
        Themes.BLUE -> chipUncheckBlue
        Themes.LIGHT -> chipUncheckLight
        Themes.DARK -> chipUncheckDark
    }
}

/**
 * MAIN and DARK return their background color, while BLUE and LIGHT return their first text color.
 */
@Composable
fun TextColorFeedbackAbout() : androidx.compose.ui.graphics.Color {
    return when (currentTheme){
        Themes.MAIN -> background
        Themes.BLUE -> textFirstBlue
        Themes.LIGHT -> textFirstLight
        Themes.DARK -> backgroundDark
    }
}

/**
 * Returns an ARGB Int for Android views. The hex strings match each set's background constant and
 * are parsed on every call, so they must change together with Color.kt.
 */
fun aboutTextBackgroundColor() : Int {
    return when (currentTheme){
        Themes.MAIN -> Color.parseColor("#FF1C0E23")
        Themes.BLUE -> Color.parseColor("#FFDDE2F9")
        Themes.LIGHT -> Color.parseColor("#FFF7F7F7")
        Themes.DARK -> Color.parseColor("#FF1A1C1E")
    }
}

/**
 * Each branch returns the stringColor of currentTheme itself.
 */
fun aboutTextColor() : String {
    return when (currentTheme){
        Themes.MAIN -> Themes.MAIN.stringColor
        Themes.BLUE -> Themes.BLUE.stringColor
        Themes.LIGHT -> Themes.LIGHT.stringColor
        Themes.DARK -> Themes.DARK.stringColor
    }
}
