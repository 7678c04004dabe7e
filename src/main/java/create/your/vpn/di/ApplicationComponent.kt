/*
 * Builds the app's dependency graph from the data, view-model and utility modules, with the
 * Application supplied when the component is created. Scoped bindings live once per component
 * instance, and each inject method fills the @Inject fields of one entry point.
 */
package create.your.vpn.di

import android.app.Application
import create.your.vpn.presenter.broadcastReceiver.ReceiverUpdateUI
import create.your.vpn.presenter.compose_develop.MainActivityCompose
import create.your.vpn.presenter.old_develop.activities.MainActivity
import create.your.vpn.presenter.old_develop.activities.WelcomeActivity
import create.your.vpn.presenter.old_develop.framents.MainFragment
import dagger.BindsInstance
import dagger.Component

@ApplicationScope
@Component (
    modules = [
        DataModule::class,
        ViewModelModule::class,
        UtilsModule::class]
)
interface ApplicationComponent {

    fun inject(app: Application)

    fun inject(receiverUpdateUI: ReceiverUpdateUI)

    fun inject(mainActivityCompose: MainActivityCompose)

    fun inject(mainActivity: MainActivity)

    fun inject(welcomeActivity: WelcomeActivity)

    fun inject(mainFragment: MainFragment)

    @Component.Factory
    interface ApplicationComponentFactory {
        // The Application passed here becomes injectable, which the utility module needs to build
        // the database and preferences.
        fun create(@BindsInstance app: Application): ApplicationComponent
    }

}
