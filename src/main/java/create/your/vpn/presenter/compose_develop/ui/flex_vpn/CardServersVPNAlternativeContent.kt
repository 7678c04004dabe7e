/*
 * Fills a lazy list with one chip per local config and sends a chip's id to the view model only
 * while the clickable state is true.
 */
package create.your.vpn.presenter.compose_develop.ui.flex_vpn

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.State

import create.your.vpn.domain.serverOvpn.ConfigsLocal
import create.your.vpn.presenter.viewmodels.MainViewModel

internal class CardServersVPNAlternativeContent(private val configs: State<List<ConfigsLocal>>, private val clickable: State<Boolean>, private val mainViewModel: MainViewModel): (LazyListScope)-> Unit{
    override fun invoke(lazyRow: LazyListScope) {
        with(lazyRow){
            // The config list is read once per call, and every item comes from that snapshot.
            val value = configs.value
            // Items are keyed by config id, so ids must be unique, because duplicate keys in a
            // Compose lazy list throw at runtime.
            itemsIndexed(
                items = value,
                key = { _, item -> item.id }
            ){ index, itemConfig ->
                Chips(index, itemConfig) { id -> if (clickable.value) mainViewModel.setIdConf(id)}
            }
        }
    }

}
