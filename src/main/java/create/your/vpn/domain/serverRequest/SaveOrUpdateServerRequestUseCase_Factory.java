/*
 * Supplies SaveOrUpdateServerRequestUseCase objects to Dagger. The factory stores a Provider of
 * ServerOvpnRepository; get resolves it and passes the repository to newInstance, which calls the
 * constructor, and create builds a factory from a provider so the two steps stay separate.
 */
package create.your.vpn.domain.serverRequest;

import create.your.vpn.domain.ServerOvpnRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SaveOrUpdateServerRequestUseCase_Factory implements Factory<SaveOrUpdateServerRequestUseCase> {
  private final Provider<ServerOvpnRepository> serverOvpnRepositoryProvider;

  public SaveOrUpdateServerRequestUseCase_Factory(
      Provider<ServerOvpnRepository> serverOvpnRepositoryProvider) {
    this.serverOvpnRepositoryProvider = serverOvpnRepositoryProvider;
  }

  @Override
  public SaveOrUpdateServerRequestUseCase get() {
    // No instance is remembered between calls; scoping, if any, has to come from the provider or
    // the caller.
    return newInstance(serverOvpnRepositoryProvider.get());
  }

  public static SaveOrUpdateServerRequestUseCase_Factory create(
      Provider<ServerOvpnRepository> serverOvpnRepositoryProvider) {
    return new SaveOrUpdateServerRequestUseCase_Factory(serverOvpnRepositoryProvider);
  }

  public static SaveOrUpdateServerRequestUseCase newInstance(
      ServerOvpnRepository serverOvpnRepository) {
    return new SaveOrUpdateServerRequestUseCase(serverOvpnRepository);
  }
}
