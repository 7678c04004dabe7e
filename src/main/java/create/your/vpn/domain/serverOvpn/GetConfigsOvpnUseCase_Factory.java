/*
 * Produces GetConfigsOvpnUseCase objects on request from Dagger. The only dependency, a
 * ServerOvpnRepository, is held as a Provider and resolved inside get, which then delegates to
 * newInstance for the constructor call; create builds the factory.
 */
package create.your.vpn.domain.serverOvpn;

import create.your.vpn.domain.ServerOvpnRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetConfigsOvpnUseCase_Factory implements Factory<GetConfigsOvpnUseCase> {
  private final Provider<ServerOvpnRepository> serverOvpnRepositoryProvider;

  public GetConfigsOvpnUseCase_Factory(
      Provider<ServerOvpnRepository> serverOvpnRepositoryProvider) {
    this.serverOvpnRepositoryProvider = serverOvpnRepositoryProvider;
  }

  @Override
  public GetConfigsOvpnUseCase get() {
    // Because the repository is fetched here, a provider failure surfaces only when a use case is
    // requested.
    return newInstance(serverOvpnRepositoryProvider.get());
  }

  public static GetConfigsOvpnUseCase_Factory create(
      Provider<ServerOvpnRepository> serverOvpnRepositoryProvider) {
    return new GetConfigsOvpnUseCase_Factory(serverOvpnRepositoryProvider);
  }

  public static GetConfigsOvpnUseCase newInstance(ServerOvpnRepository serverOvpnRepository) {
    return new GetConfigsOvpnUseCase(serverOvpnRepository);
  }
}
