/*
 * Creates SendFeedbackUseCase objects for Dagger, each built around a ServerOvpnRepository. The
 * factory holds a Provider of that repository, get resolves it on demand and delegates
 * construction to newInstance, and create builds the factory from a provider.
 */
package create.your.vpn.domain.feedback;

import create.your.vpn.domain.ServerOvpnRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SendFeedbackUseCase_Factory implements Factory<SendFeedbackUseCase> {
  private final Provider<ServerOvpnRepository> serverOvpnRepositoryProvider;

  public SendFeedbackUseCase_Factory(
      Provider<ServerOvpnRepository> serverOvpnRepositoryProvider) {
    this.serverOvpnRepositoryProvider = serverOvpnRepositoryProvider;
  }

  @Override
  public SendFeedbackUseCase get() {
    // The repository is resolved at call time, not when the factory is created.
    return newInstance(serverOvpnRepositoryProvider.get());
  }

  public static SendFeedbackUseCase_Factory create(
      Provider<ServerOvpnRepository> serverOvpnRepositoryProvider) {
    return new SendFeedbackUseCase_Factory(serverOvpnRepositoryProvider);
  }

  public static SendFeedbackUseCase newInstance(ServerOvpnRepository serverOvpnRepository) {
    return new SendFeedbackUseCase(serverOvpnRepository);
  }
}
