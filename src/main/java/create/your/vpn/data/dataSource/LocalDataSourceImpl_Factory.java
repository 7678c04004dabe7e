/*
 * Dagger factory that builds LocalDataSourceImpl from three providers: the application, the
 * database and the mapper. create only stores the providers, so nothing is resolved until get
 * runs. Each get call reads all three providers and passes the results to newInstance, which
 * constructs a new LocalDataSourceImpl every time.
 */
package create.your.vpn.data.dataSource;

import android.app.Application;

import create.your.vpn.data.localDb.database.AppDatabase;
import create.your.vpn.data.localDb.mapper.Mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocalDataSourceImpl_Factory implements Factory<LocalDataSourceImpl> {
  private final Provider<Application> applicationProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<Mapper> mapperProvider;

  public LocalDataSourceImpl_Factory(Provider<Application> applicationProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<Mapper> mapperProvider) {
    this.applicationProvider = applicationProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public LocalDataSourceImpl get() {
    // The providers are read in argument order: application first, then database, then mapper.
    return newInstance(applicationProvider.get(), appDatabaseProvider.get(), mapperProvider.get());
  }

  public static LocalDataSourceImpl_Factory create(Provider<Application> applicationProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<Mapper> mapperProvider) {
    return new LocalDataSourceImpl_Factory(applicationProvider, appDatabaseProvider, mapperProvider);
  }

  public static LocalDataSourceImpl newInstance(Application application, AppDatabase appDatabase,
      Mapper mapper) {
    return new LocalDataSourceImpl(application, appDatabase, mapper);
  }
}
