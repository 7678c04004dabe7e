/*
 * Builds MainViewModel from nine dependencies: the Application, the connect and disconnect use
 * cases, config loading, app info read and save, server requests, feedback sending and the
 * settings preference. The constructor and create only store Providers, so nothing is resolved
 * until get() runs. get() asks each provider in turn and passes the results to newInstance, which
 * calls the MainViewModel constructor. All three entry points use one argument order, which must
 * follow that constructor.
 */
package create.your.vpn.presenter.viewmodels;

import android.app.Application;

import create.your.vpn.data.localDb.sharedPreference.SettingsSharedPreference;
import create.your.vpn.domain.connectVpn.ConnectServerOvpnUseCase;
import create.your.vpn.domain.connectVpn.DisconnectServerOvpnUseCase;
import create.your.vpn.domain.feedback.SendFeedbackUseCase;
import create.your.vpn.domain.infoApp.GetInfoAppUseCase;
import create.your.vpn.domain.infoApp.SaveOrUpdateInfoAppUseCase;
import create.your.vpn.domain.serverOvpn.GetConfigsOvpnUseCase;
import create.your.vpn.domain.serverRequest.GetServerRequestUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  // Each dependency is held as a Provider rather than a value. A dependency is therefore looked up
  // at each get(), and building this factory never creates any use case or reads settings.
  private final Provider<Application> appProvider;

  private final Provider<ConnectServerOvpnUseCase> connectOvpnUseCaseProvider;

  private final Provider<DisconnectServerOvpnUseCase> disconnectOvpnUseCaseProvider;

  private final Provider<GetConfigsOvpnUseCase> getConfigsOvpnUseCaseProvider;

  private final Provider<GetInfoAppUseCase> getInfoAppUseCaseProvider;

  private final Provider<SaveOrUpdateInfoAppUseCase> saveOrUpdateInfoAppUseCaseProvider;

  private final Provider<GetServerRequestUseCase> getServerRequestUseCaseProvider;

  private final Provider<SendFeedbackUseCase> sendFeedbackUseCaseProvider;

  private final Provider<SettingsSharedPreference> sharedPreferenceProvider;

  // The constructor only stores the providers. A provider that would fail does not show up here,
  // but at the first get().
  public MainViewModel_Factory(Provider<Application> appProvider,
      Provider<ConnectServerOvpnUseCase> connectOvpnUseCaseProvider,
      Provider<DisconnectServerOvpnUseCase> disconnectOvpnUseCaseProvider,
      Provider<GetConfigsOvpnUseCase> getConfigsOvpnUseCaseProvider,
      Provider<GetInfoAppUseCase> getInfoAppUseCaseProvider,
      Provider<SaveOrUpdateInfoAppUseCase> saveOrUpdateInfoAppUseCaseProvider,
      Provider<GetServerRequestUseCase> getServerRequestUseCaseProvider,
      Provider<SendFeedbackUseCase> sendFeedbackUseCaseProvider,
      Provider<SettingsSharedPreference> sharedPreferenceProvider) {
    this.appProvider = appProvider;
    this.connectOvpnUseCaseProvider = connectOvpnUseCaseProvider;
    this.disconnectOvpnUseCaseProvider = disconnectOvpnUseCaseProvider;
    this.getConfigsOvpnUseCaseProvider = getConfigsOvpnUseCaseProvider;
    this.getInfoAppUseCaseProvider = getInfoAppUseCaseProvider;
    this.saveOrUpdateInfoAppUseCaseProvider = saveOrUpdateInfoAppUseCaseProvider;
    this.getServerRequestUseCaseProvider = getServerRequestUseCaseProvider;
    this.sendFeedbackUseCaseProvider = sendFeedbackUseCaseProvider;
    this.sharedPreferenceProvider = sharedPreferenceProvider;
  }

  // Each call resolves all nine providers in declaration order and always returns a new
  // MainViewModel, so two calls give two separate view models. If any provider throws, the later
  // ones are not called and no view model is built.
  @Override
  public MainViewModel get() {
    return newInstance(appProvider.get(), connectOvpnUseCaseProvider.get(), disconnectOvpnUseCaseProvider.get(), getConfigsOvpnUseCaseProvider.get(), getInfoAppUseCaseProvider.get(), saveOrUpdateInfoAppUseCaseProvider.get(), getServerRequestUseCaseProvider.get(), sendFeedbackUseCaseProvider.get(), sharedPreferenceProvider.get());
  }

  // Static entry point that matches the constructor argument for argument. It returns a new
  // factory on every call; no factory instance is shared.
  public static MainViewModel_Factory create(Provider<Application> appProvider,
      Provider<ConnectServerOvpnUseCase> connectOvpnUseCaseProvider,
      Provider<DisconnectServerOvpnUseCase> disconnectOvpnUseCaseProvider,
      Provider<GetConfigsOvpnUseCase> getConfigsOvpnUseCaseProvider,
      Provider<GetInfoAppUseCase> getInfoAppUseCaseProvider,
      Provider<SaveOrUpdateInfoAppUseCase> saveOrUpdateInfoAppUseCaseProvider,
      Provider<GetServerRequestUseCase> getServerRequestUseCaseProvider,
      Provider<SendFeedbackUseCase> sendFeedbackUseCaseProvider,
      Provider<SettingsSharedPreference> sharedPreferenceProvider) {
    return new MainViewModel_Factory(appProvider, connectOvpnUseCaseProvider, disconnectOvpnUseCaseProvider, getConfigsOvpnUseCaseProvider, getInfoAppUseCaseProvider, saveOrUpdateInfoAppUseCaseProvider, getServerRequestUseCaseProvider, sendFeedbackUseCaseProvider, sharedPreferenceProvider);
  }

  // Builds a view model from values already resolved, with no providers involved. Callers supply
  // every argument in the constructor's order. Because the nine types all differ, a swapped pair
  // fails to compile instead of wiring the wrong object.
  public static MainViewModel newInstance(Application app,
      ConnectServerOvpnUseCase connectOvpnUseCase,
      DisconnectServerOvpnUseCase disconnectOvpnUseCase,
      GetConfigsOvpnUseCase getConfigsOvpnUseCase,
      GetInfoAppUseCase getInfoAppUseCase,
      SaveOrUpdateInfoAppUseCase saveOrUpdateInfoAppUseCase,
      GetServerRequestUseCase getServerRequestUseCase,
      SendFeedbackUseCase sendFeedbackUseCase,
      SettingsSharedPreference sharedPreference) {
    return new MainViewModel(app, connectOvpnUseCase, disconnectOvpnUseCase, getConfigsOvpnUseCase, getInfoAppUseCase, saveOrUpdateInfoAppUseCase, getServerRequestUseCase, sendFeedbackUseCase, sharedPreference);
  }
}
