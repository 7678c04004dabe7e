/*
 * Gives Dagger a way to obtain GetInfoAppUseCase objects. get takes a ServerOvpnRepository from
 * the stored Provider and passes it to newInstance, which calls the constructor; create wraps a
 * provider in a new factory.
 */
package create.your.vpn.domain.infoApp;

import create.your.vpn.domain.ServerOvpnRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetInfoAppUseCase_Factory implements Factory<GetInfoAppUseCase> {
  private final Provider<ServerOvpnRepository> serverOvpnRepositoryProvider;

  public GetInfoAppUseCase_Factory(
      Provider<ServerOvpnRepository> serverOvpnRepositoryProvider) {
    this.serverOvpnRepositoryProvider = serverOvpnRepositoryProvider;
  }

  @Override
  public GetInfoAppUseCase get() {
    // Nothing is cached here, so two calls yield two distinct use case objects.
    return newInstance(serverOvpnRepositoryProvider.get());
  }

  public static GetInfoAppUseCase_Factory create(
      Provider<ServerOvpnRepository> serverOvpnRepositoryProvider) {
    return new GetInfoAppUseCase_Factory(serverOvpnRepositoryProvider);
  }

  public static GetInfoAppUseCase newInstance(ServerOvpnRepository serverOvpnRepository) {
    return new GetInfoAppUseCase(serverOvpnRepository);
  }
}
