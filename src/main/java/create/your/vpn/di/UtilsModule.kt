/*
 * Supplies utilities through explicit constructor calls, two of them built from the Application
 * bound in the component factory.
 */
package create.your.vpn.di

import android.app.Application
import create.your.vpn.data.localDb.database.AppDatabase
import create.your.vpn.data.localDb.sharedPreference.SettingsSharedPreference
import dagger.Module
import dagger.Provides
import de.blinkt.openvpn.CheckInternetConnection

@Module
class UtilsModule {

    @Provides
    fun checkInternetConnection(): CheckInternetConnection {
        return CheckInternetConnection()
    }

    /**
     * Unscoped, so each injection gets a new database object rather than a shared one; the
     * preferences provider below behaves the same way.
     */
    @Provides
    fun instanceDatabase(application: Application): AppDatabase {
        return AppDatabase(application)
    }

    @Provides
    fun instanceSettingsSharedPreference(application: Application): SettingsSharedPreference {
        return SettingsSharedPreference(application)
    }

}
