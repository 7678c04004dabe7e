/*
 * Adapts UtilsModule.instanceSettingsSharedPreference(Application) to a Provider. Each get()
 * fetches the Application, asks the module for the preference object and checks that it is not
 * null. The component calls the static method directly for member injection and uses the provider
 * form when it builds the repository and MainViewModel.
 */
package create.your.vpn.di;

import android.app.Application;

import create.your.vpn.data.localDb.sharedPreference.SettingsSharedPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UtilsModule_InstanceSettingsSharedPreferenceFactory implements Factory<SettingsSharedPreference> {
  private final UtilsModule module;

  private final Provider<Application> applicationProvider;

  public UtilsModule_InstanceSettingsSharedPreferenceFactory(UtilsModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SettingsSharedPreference get() {
    // The module is called on every get(); this factory keeps no instance between calls.
    return instanceSettingsSharedPreference(module, applicationProvider.get());
  }

  public static UtilsModule_InstanceSettingsSharedPreferenceFactory create(UtilsModule module,
      Provider<Application> applicationProvider) {
    return new UtilsModule_InstanceSettingsSharedPreferenceFactory(module, applicationProvider);
  }

  // Shared by get() and the component's direct calls, so both paths apply the same null check.
  public static SettingsSharedPreference instanceSettingsSharedPreference(UtilsModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.instanceSettingsSharedPreference(application));
  }
}
