/*
 * Holds the flat color constants for four palettes: an unsuffixed set, plus Light, Dark and Blue
 * sets. Each set has background, status bar, card, about-card, two text tones, privacy-policy,
 * solnceDrive and checked/unchecked chip colors. Theme.kt builds Material palettes from the
 * background, card and text colors, and picks chip colors by the current theme. In every set the
 * status bar value equals the background value.
 */
package create.your.vpn.presenter.compose_develop.ui.theme

import androidx.compose.ui.graphics.Color

val Purple200 = Color(0xFFBB86FC)
val Purple500 = Color(0xFF6200EE)
val Purple700 = Color(0xFF3700B3)
val Teal200 = Color(0xFF03DAC5)

/**
 * These two colors have no Light, Dark or Blue variants.
 */
val feedback_about = Color(0xFF7E7E7E)
val dialog_text = Color(0xFF262626)
val background = Color(0xFF1C0E23)
val statusBarColor = Color(0xFF1C0E23)
val cardView = Color(0xFF32283B)
val cardViewAbout = Color(0xFFFFFFFF)
val textFirst = Color(0xFFFFFFFF)
val textSecond = Color(0xFFC6C6C6)

/**
 * Alpha 0x80 makes this white about half transparent, while the privacy-policy colors of the other
 * sets are opaque.
 */
val privacyPolicy = Color(0x80FFFFFF)

val solnceDrive = Color(0xFF373737)

val chipCheck = Color(0xFFFFFFFF)
val chipUncheck = background

val backgroundLight = Color(0xFFF7F7F7)
val statusBarColorLight = Color(0xFFF7F7F7)
val cardViewLight = Color(0xFFFFFFFF)
val cardViewAboutLight = Color(0xFFFFFFFF)
val textFirstLight = Color(0xFF1A1A1A)
val textSecondLight = Color(0xFF868686)

val privacyPolicyLight = Color(0xFF8F8F8F)

val solnceDriveLight = Color(0xFF1A1A1A)

val chipCheckLight = Color(0xFF8F8F8F)
val chipUncheckLight = backgroundLight

val backgroundDark = Color(0xFF1A1C1E)
val statusBarColorDark = Color(0xFF1A1C1E)
val cardViewDark = Color(0xFF282A2E)
val cardViewAboutDark = Color(0xFFFFFFFF)
val textFirstDark = Color(0xFFFFFFFF)
val textSecondDark = Color(0xFFBBBBBB)

val privacyPolicyDark = Color(0xFFA5AAB8)

val solnceDriveDark = Color(0xFFFFFFFF)

val chipCheckDark = Color(0xFFFFFFFF)
val chipUncheckDark = backgroundDark

val backgroundBlue = Color(0xFFDDE2F9)
val statusBarColorBlue = Color(0xFFDDE2F9)
val cardViewBlue = Color(0xFFF4F5FF)
val cardViewAboutBlue = Color(0xFFFFFFFF)
val textFirstBlue = Color(0xFF4535A5)
val textSecondBlue = Color(0xFF8B8CC0)

val privacyPolicyBlue = Color(0xFFA8A9CB)

val solnceDriveBlue = Color(0xFFA8A9CB)

val chipCheckBlue = Color(0xFFA8A9CB)
val chipUncheckBlue = backgroundBlue
