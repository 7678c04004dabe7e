/*
 * Creates GetServerRequestUseCase objects for Dagger from a Provider of ServerOvpnRepository. get
 * resolves the provider and calls newInstance, which is the sole constructor call, while create is
 * the static way to wrap a provider in a factory.
 */
package create.your.vpn.domain.serverRequest;

import create.your.vpn.domain.ServerOvpnRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetServerRequestUseCase_Factory implements Factory<GetServerRequestUseCase> {
  private final Provider<ServerOvpnRepository> serverOvpnRepositoryProvider;

  public GetServerRequestUseCase_Factory(
      Provider<ServerOvpnRepository> serverOvpnRepositoryProvider) {
    this.serverOvpnRepositoryProvider = serverOvpnRepositoryProvider;
  }

  @Override
  public GetServerRequestUseCase get() {
    // Each call returns a newly constructed use case with whatever repository the provider yields
    // at that moment.
    return newInstance(serverOvpnRepositoryProvider.get());
  }

  public static GetServerRequestUseCase_Factory create(
      Provider<ServerOvpnRepository> serverOvpnRepositoryProvider) {
    return new GetServerRequestUseCase_Factory(serverOvpnRepositoryProvider);
  }

  public static GetServerRequestUseCase newInstance(ServerOvpnRepository serverOvpnRepository) {
    return new GetServerRequestUseCase(serverOvpnRepository);
  }
}
