/*
 * Assigns MainFragment's two fields, viewModelFactory and settingsSharedPreference. Two Providers
 * are kept from construction and are first called inside injectMembers. Each field has its own
 * static setter that only assigns it. This lets callers inject one field at a time with values
 * they already have, without asking the providers.
 */
package create.your.vpn.presenter.old_develop.framents;

import create.your.vpn.data.localDb.sharedPreference.SettingsSharedPreference;
import create.your.vpn.presenter.viewmodels.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainFragment_MembersInjector implements MembersInjector<MainFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<SettingsSharedPreference> settingsSharedPreferenceProvider;

  public MainFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SettingsSharedPreference> settingsSharedPreferenceProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.settingsSharedPreferenceProvider = settingsSharedPreferenceProvider;
  }

  public static MembersInjector<MainFragment> create(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SettingsSharedPreference> settingsSharedPreferenceProvider) {
    return new MainFragment_MembersInjector(viewModelFactoryProvider, settingsSharedPreferenceProvider);
  }

  @Override
  public void injectMembers(MainFragment instance) {
    // Fields are set in this order. If the first provider throws, the second field is never
    // assigned. Each call asks both providers anew, so a second injection can put different
    // instances into the fragment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSettingsSharedPreference(instance, settingsSharedPreferenceProvider.get());
  }

  public static void injectViewModelFactory(MainFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSettingsSharedPreference(MainFragment instance, SettingsSharedPreference settingsSharedPreference) {
    instance.settingsSharedPreference = settingsSharedPreference;
  }
}
