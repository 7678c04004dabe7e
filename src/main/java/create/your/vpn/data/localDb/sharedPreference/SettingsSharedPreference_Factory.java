/*
 * Builds a SettingsSharedPreference from an Application that a Dagger Provider supplies. get()
 * delegates to the static newInstance, so code that already holds an Application can build the
 * object without a provider.
 */
package create.your.vpn.data.localDb.sharedPreference;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsSharedPreference_Factory implements Factory<SettingsSharedPreference> {
  private final Provider<Application> applicationProvider;

  public SettingsSharedPreference_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SettingsSharedPreference get() {
    // The provider is asked again on each call, so each get() returns a fresh object built from
    // whatever Application the provider gives back.
    return newInstance(applicationProvider.get());
  }

  public static SettingsSharedPreference_Factory create(Provider<Application> applicationProvider) {
    return new SettingsSharedPreference_Factory(applicationProvider);
  }

  public static SettingsSharedPreference newInstance(Application application) {
    return new SettingsSharedPreference(application);
  }
}
