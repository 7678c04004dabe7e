/*
 * Selectable themes, each with an id, name and ARGB hex color string; stringColor is writable and
 * shared app-wide.
 */
package create.your.vpn.utils

enum class Themes(val id: Int, val nameTheme: String, var stringColor: String) {
    MAIN(0, "DefaultTheme", "#FFCFCFCF"),
    LIGHT(1, "LightTheme", "#FF1A1A1A"),
    DARK(2, "DarkTheme", "#FFCFCFCF"),
    BLUE(3, "BlueTheme", "#FF4535A5")
}
