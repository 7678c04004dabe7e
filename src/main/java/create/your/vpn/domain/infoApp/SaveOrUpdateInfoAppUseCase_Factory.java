/*
 * Builds SaveOrUpdateInfoAppUseCase objects for Dagger. A Provider of ServerOvpnRepository is kept
 * from construction or from create, and each get resolves it and forwards the repository to
 * newInstance, which performs the constructor call and can also be used without a provider.
 */
package create.your.vpn.domain.infoApp;

import create.your.vpn.domain.ServerOvpnRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SaveOrUpdateInfoAppUseCase_Factory implements Factory<SaveOrUpdateInfoAppUseCase> {
  private final Provider<ServerOvpnRepository> serverOvpnRepositoryProvider;

  public SaveOrUpdateInfoAppUseCase_Factory(
      Provider<ServerOvpnRepository> serverOvpnRepositoryProvider) {
    this.serverOvpnRepositoryProvider = serverOvpnRepositoryProvider;
  }

  @Override
  public SaveOrUpdateInfoAppUseCase get() {
    // A fresh use case is built per call, and the provider is queried each time.
    return newInstance(serverOvpnRepositoryProvider.get());
  }

  public static SaveOrUpdateInfoAppUseCase_Factory create(
      Provider<ServerOvpnRepository> serverOvpnRepositoryProvider) {
    return new SaveOrUpdateInfoAppUseCase_Factory(serverOvpnRepositoryProvider);
  }

  public static SaveOrUpdateInfoAppUseCase newInstance(
      ServerOvpnRepository serverOvpnRepository) {
    return new SaveOrUpdateInfoAppUseCase(serverOvpnRepository);
  }
}
