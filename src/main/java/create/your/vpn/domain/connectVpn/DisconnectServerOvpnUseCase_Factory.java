/*
 * Supplies DisconnectServerOvpnUseCase objects to Dagger. The factory keeps a Provider of
 * ServerOvpnRepository; get resolves that provider and hands the result to newInstance, the single
 * place that calls the use case constructor. create is a static shortcut for building the factory
 * around a provider.
 */
package create.your.vpn.domain.connectVpn;

import create.your.vpn.domain.ServerOvpnRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DisconnectServerOvpnUseCase_Factory implements Factory<DisconnectServerOvpnUseCase> {
  private final Provider<ServerOvpnRepository> serverOvpnRepositoryProvider;

  public DisconnectServerOvpnUseCase_Factory(
      Provider<ServerOvpnRepository> serverOvpnRepositoryProvider) {
    this.serverOvpnRepositoryProvider = serverOvpnRepositoryProvider;
  }

  @Override
  public DisconnectServerOvpnUseCase get() {
    // A new DisconnectServerOvpnUseCase comes back on every call; the factory keeps no instance
    // between calls.
    return newInstance(serverOvpnRepositoryProvider.get());
  }

  public static DisconnectServerOvpnUseCase_Factory create(
      Provider<ServerOvpnRepository> serverOvpnRepositoryProvider) {
    return new DisconnectServerOvpnUseCase_Factory(serverOvpnRepositoryProvider);
  }

  public static DisconnectServerOvpnUseCase newInstance(
      ServerOvpnRepository serverOvpnRepository) {
    return new DisconnectServerOvpnUseCase(serverOvpnRepository);
  }
}
