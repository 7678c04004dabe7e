/*
 * Fills a lazy row with one Chips item per config, handing each item its list index and the shared
 * click listener.
 */
package create.your.vpn.presenter.compose_develop.ui.flex_vpn

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import create.your.vpn.domain.serverOvpn.ConfigsLocal

class CardServersChipsContent(
    private val configs: List<ConfigsLocal>,
    private val clickChipListener: (Int) -> Unit
) : (LazyListScope) -> Unit {

    override fun invoke(lazyRow: LazyListScope) {
        lazyRow.itemsIndexed(
            items = configs, key = { _, item -> item.id }
        ) { index, item ->
            Chips(index, item, clickChipListener)
        }
    }
}
