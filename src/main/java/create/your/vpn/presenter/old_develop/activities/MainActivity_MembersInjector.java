/*
 * Fills MainActivity's settingsSharedPreference field from a held Provider. injectMembers asks the
 * provider for one value and passes it to the static injectSettingsSharedPreference, which does
 * nothing but assign the field. Code that already holds a SettingsSharedPreference can call that
 * static method directly and skip the provider.
 */
package create.your.vpn.presenter.old_develop.activities;

import create.your.vpn.data.localDb.sharedPreference.SettingsSharedPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<SettingsSharedPreference> settingsSharedPreferenceProvider;

  public MainActivity_MembersInjector(Provider<SettingsSharedPreference> settingsSharedPreferenceProvider) {
    this.settingsSharedPreferenceProvider = settingsSharedPreferenceProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<SettingsSharedPreference> settingsSharedPreferenceProvider) {
    return new MainActivity_MembersInjector(settingsSharedPreferenceProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The provider is asked again on each call. Whether two activities get one shared instance
    // therefore depends on how the provider is bound, not on this class.
    injectSettingsSharedPreference(instance, settingsSharedPreferenceProvider.get());
  }

  public static void injectSettingsSharedPreference(MainActivity instance, SettingsSharedPreference settingsSharedPreference) {
    instance.settingsSharedPreference = settingsSharedPreference;
  }
}
