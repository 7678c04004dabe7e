package create.your.vpn.presenter.compose_develop.ui.flex_vpn

import create.your.vpn.utils.Themes

/**
 * Single shared no-op for parameters typed (Themes) -> Unit.
 */
internal object PreviewThemesLambda : (Themes) -> Unit {
    override fun invoke(it: Themes) {
        // Theme selection does nothing in the preview
    }
}
