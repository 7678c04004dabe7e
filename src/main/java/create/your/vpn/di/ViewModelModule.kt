/*
 * Adds each view model to an injectable multibound map keyed by its class, so a lookup by class
 * yields the matching instance.
 */
package create.your.vpn.di

import androidx.lifecycle.ViewModel
import create.your.vpn.presenter.viewmodels.MainViewModel
import create.your.vpn.presenter.viewmodels.WelcomeViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface ViewModelModule {
    /**
     * A new view model needs another entry here with its own key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MainViewModel::class)
    fun bindMainViewModel(impl: MainViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(WelcomeViewModel::class)
    fun bindWelcomeViewModel(impl: WelcomeViewModel): ViewModel

}
