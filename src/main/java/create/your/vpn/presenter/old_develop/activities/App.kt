/*
 * Holds the app-wide Dagger component, built lazily on first access from this Application.
 */
package create.your.vpn.presenter.old_develop.activities

import android.app.Application
import create.your.vpn.di.DaggerApplicationComponent

class App : Application() {
    val component by lazy {
        DaggerApplicationComponent.factory()
            .create(this)
    }
}
