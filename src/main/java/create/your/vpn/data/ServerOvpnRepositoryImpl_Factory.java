/*
 * Builds ServerOvpnRepositoryImpl objects for Dagger from five providers: the application, an
 * internet connection check, the remote and local data sources, and the settings preferences. The
 * constructor and create only store the providers, and nothing is resolved until get is called.
 * get then pulls one value from each provider and hands them to newInstance, which calls the
 * repository constructor.
 */
package create.your.vpn.data;

import android.app.Application;

import create.your.vpn.data.dataSource.LocalDataSource;
import create.your.vpn.data.dataSource.RemoteDataSource;
import create.your.vpn.data.localDb.sharedPreference.SettingsSharedPreference;

import dagger.internal.Factory;

import de.blinkt.openvpn.CheckInternetConnection;

import javax.inject.Provider;

public final class ServerOvpnRepositoryImpl_Factory implements Factory<ServerOvpnRepositoryImpl> {
    /**
     * These hold providers rather than values. Each get call asks every provider again, so whether
     * dependencies are shared or fresh depends on how each provider is scoped.
     */
    private final Provider<Application> applicationProvider;
    private final Provider<CheckInternetConnection> connectionProvider;
    private final Provider<LocalDataSource> localDataSourceProvider;
    private final Provider<RemoteDataSource> remoteDataSourceProvider;
    private final Provider<SettingsSharedPreference> sharedPreferenceProvider;

    /**
     * The parameter order (application, connection, remote, local, preferences) differs from the
     * field order, but create and newInstance use the same sequence.
     */
    public ServerOvpnRepositoryImpl_Factory(Provider<Application> applicationProvider, Provider<CheckInternetConnection> connectionProvider, Provider<RemoteDataSource> remoteDataSourceProvider, Provider<LocalDataSource> localDataSourceProvider, Provider<SettingsSharedPreference> sharedPreferenceProvider) {
        this.applicationProvider = applicationProvider;
        this.connectionProvider = connectionProvider;
        this.remoteDataSourceProvider = remoteDataSourceProvider;
        this.localDataSourceProvider = localDataSourceProvider;
        this.sharedPreferenceProvider = sharedPreferenceProvider;
    }

    @Override // javax.inject.Provider
    public ServerOvpnRepositoryImpl get() {
        // Providers are resolved left to right, and a new repository is built on every call with
        // no caching here.
        return newInstance(this.applicationProvider.get(), this.connectionProvider.get(), this.remoteDataSourceProvider.get(), this.localDataSourceProvider.get(), this.sharedPreferenceProvider.get());
    }

    public static ServerOvpnRepositoryImpl_Factory create(Provider<Application> applicationProvider, Provider<CheckInternetConnection> connectionProvider, Provider<RemoteDataSource> remoteDataSourceProvider, Provider<LocalDataSource> localDataSourceProvider, Provider<SettingsSharedPreference> sharedPreferenceProvider) {
        return new ServerOvpnRepositoryImpl_Factory(applicationProvider, connectionProvider, remoteDataSourceProvider, localDataSourceProvider, sharedPreferenceProvider);
    }

    /**
     * Builds a repository from values already in hand, without going through any provider.
     */
    public static ServerOvpnRepositoryImpl newInstance(Application application, CheckInternetConnection connection, RemoteDataSource remoteDataSource, LocalDataSource localDataSource, SettingsSharedPreference sharedPreference) {
        return new ServerOvpnRepositoryImpl(application, connection, remoteDataSource, localDataSource, sharedPreference);
    }
}
