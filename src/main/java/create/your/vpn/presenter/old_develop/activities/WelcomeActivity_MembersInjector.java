/*
 * Sets WelcomeActivity's settingsSharedPreference field. The constructor or create stores a
 * Provider without calling it. Each injectMembers call then takes one value from that provider and
 * routes it through the static setter, which only assigns the field on the given instance.
 */
package create.your.vpn.presenter.old_develop.activities;

import create.your.vpn.data.localDb.sharedPreference.SettingsSharedPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WelcomeActivity_MembersInjector implements MembersInjector<WelcomeActivity> {
  private final Provider<SettingsSharedPreference> settingsSharedPreferenceProvider;

  public WelcomeActivity_MembersInjector(Provider<SettingsSharedPreference> settingsSharedPreferenceProvider) {
    this.settingsSharedPreferenceProvider = settingsSharedPreferenceProvider;
  }

  public static MembersInjector<WelcomeActivity> create(Provider<SettingsSharedPreference> settingsSharedPreferenceProvider) {
    return new WelcomeActivity_MembersInjector(settingsSharedPreferenceProvider);
  }

  @Override
  public void injectMembers(WelcomeActivity instance) {
    // The value is fetched at injection time, not when the injector is built. A provider that
    // fails throws here and leaves the field unassigned.
    injectSettingsSharedPreference(instance, settingsSharedPreferenceProvider.get());
  }

  public static void injectSettingsSharedPreference(WelcomeActivity instance, SettingsSharedPreference settingsSharedPreference) {
    instance.settingsSharedPreference = settingsSharedPreference;
  }
}
