/*
 * Builds ConnectServerOvpnUseCase objects for Dagger from a Provider of ServerOvpnRepository.
 * create wraps the provider in a factory, get pulls a repository from it and passes it to
 * newInstance, and newInstance runs the constructor, so code that already holds a repository can
 * call it directly.
 */
package create.your.vpn.domain.connectVpn;

import create.your.vpn.domain.ServerOvpnRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConnectServerOvpnUseCase_Factory implements Factory<ConnectServerOvpnUseCase> {
  private final Provider<ServerOvpnRepository> serverOvpnRepositoryProvider;

  public ConnectServerOvpnUseCase_Factory(
      Provider<ServerOvpnRepository> serverOvpnRepositoryProvider) {
    this.serverOvpnRepositoryProvider = serverOvpnRepositoryProvider;
  }

  @Override
  public ConnectServerOvpnUseCase get() {
    // Each call constructs a new use case and asks the provider again, so any sharing of the
    // repository depends on that provider.
    return newInstance(serverOvpnRepositoryProvider.get());
  }

  public static ConnectServerOvpnUseCase_Factory create(
      Provider<ServerOvpnRepository> serverOvpnRepositoryProvider) {
    return new ConnectServerOvpnUseCase_Factory(serverOvpnRepositoryProvider);
  }

  public static ConnectServerOvpnUseCase newInstance(ServerOvpnRepository serverOvpnRepository) {
    return new ConnectServerOvpnUseCase(serverOvpnRepository);
  }
}
