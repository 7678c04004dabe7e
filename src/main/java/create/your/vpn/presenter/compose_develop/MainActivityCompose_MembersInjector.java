/*
 * Fills the injectable fields of an existing MainActivityCompose object for Dagger. The injector
 * keeps providers for a ViewModelFactory and a SettingsSharedPreference; injectMembers resolves
 * each provider and hands the value to a static setter that assigns the field directly. The
 * activity is created elsewhere and only populated here.
 */
package create.your.vpn.presenter.compose_develop;

import create.your.vpn.data.localDb.sharedPreference.SettingsSharedPreference;
import create.your.vpn.presenter.viewmodels.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainActivityCompose_MembersInjector implements MembersInjector<MainActivityCompose> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<SettingsSharedPreference> settingsSharedPreferenceProvider;

  public MainActivityCompose_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SettingsSharedPreference> settingsSharedPreferenceProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.settingsSharedPreferenceProvider = settingsSharedPreferenceProvider;
  }

  public static MembersInjector<MainActivityCompose> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SettingsSharedPreference> settingsSharedPreferenceProvider) {
    return new MainActivityCompose_MembersInjector(viewModelFactoryProvider, settingsSharedPreferenceProvider);
  }

  @Override
  public void injectMembers(MainActivityCompose instance) {
    // The view model factory is assigned before the settings object, and each provider is queried
    // on every injectMembers call.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSettingsSharedPreference(instance, settingsSharedPreferenceProvider.get());
  }

  public static void injectViewModelFactory(MainActivityCompose instance,
      ViewModelFactory viewModelFactory) {
    // Direct field assignment requires viewModelFactory to be visible from this package, so it
    // cannot be private.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSettingsSharedPreference(MainActivityCompose instance,
      SettingsSharedPreference settingsSharedPreference) {
    // Like viewModelFactory, this field must stay visible from this package for the assignment to
    // compile.
    instance.settingsSharedPreference = settingsSharedPreference;
  }
}
