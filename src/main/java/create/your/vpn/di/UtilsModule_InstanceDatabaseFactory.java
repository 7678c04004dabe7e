/*
 * Adapts UtilsModule.instanceDatabase(Application) to a Provider. On each get() it resolves the
 * Application from its provider, passes it to the module, and rejects a null result. The static
 * instanceDatabase method lets the same call be made without a factory object.
 */
package create.your.vpn.di;

import android.app.Application;

import create.your.vpn.data.localDb.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UtilsModule_InstanceDatabaseFactory implements Factory<AppDatabase> {
  private final UtilsModule module;

  private final Provider<Application> applicationProvider;

  public UtilsModule_InstanceDatabaseFactory(UtilsModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppDatabase get() {
    // The Application is fetched at each get() rather than at construction, so the provider only
    // has to be ready when get() is first called.
    return instanceDatabase(module, applicationProvider.get());
  }

  public static UtilsModule_InstanceDatabaseFactory create(UtilsModule module,
      Provider<Application> applicationProvider) {
    return new UtilsModule_InstanceDatabaseFactory(module, applicationProvider);
  }

  public static AppDatabase instanceDatabase(UtilsModule instance, Application application) {
    // A null database from the module is turned into an exception here.
    return Preconditions.checkNotNullFromProvides(instance.instanceDatabase(application));
  }
}
