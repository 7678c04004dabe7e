package create.your.vpn.presenter.compose_develop.ui.flex_vpn

import create.your.vpn.utils.Themes
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Click handler that always reports BLUE, whatever theme is currently selected.
 */
internal class BlueThemeClick(
    private val themeClickListener: ((Themes) -> Unit)
) : Lambda<Unit>(0),
        Function0<Unit> {
    override fun invoke() {
        themeClickListener.invoke(Themes.BLUE)
    }
}
