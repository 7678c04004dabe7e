/*
 * Creates ApiServiceImpl objects for Dagger from two Retrofit holder objects, each drawn from its
 * own Provider. create() wraps the providers in a new factory, and get() resolves both and passes
 * them to newInstance, which calls the constructor directly.
 */
package create.your.vpn.data.network;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiServiceImpl_Factory implements Factory<ApiServiceImpl> {
  private final Provider<RetrofitInstanceBack> retrofitInstanceBackProvider;

  private final Provider<RetrofitInstanceTelegram> retrofitInstanceTelegramProvider;

  public ApiServiceImpl_Factory(Provider<RetrofitInstanceBack> retrofitInstanceBackProvider,
      Provider<RetrofitInstanceTelegram> retrofitInstanceTelegramProvider) {
    this.retrofitInstanceBackProvider = retrofitInstanceBackProvider;
    this.retrofitInstanceTelegramProvider = retrofitInstanceTelegramProvider;
  }

  @Override
  public ApiServiceImpl get() {
    // Both providers are resolved on every call, back before telegram, in the order the
    // constructor takes them.
    return newInstance(retrofitInstanceBackProvider.get(), retrofitInstanceTelegramProvider.get());
  }

  public static ApiServiceImpl_Factory create(
      Provider<RetrofitInstanceBack> retrofitInstanceBackProvider,
      Provider<RetrofitInstanceTelegram> retrofitInstanceTelegramProvider) {
    return new ApiServiceImpl_Factory(retrofitInstanceBackProvider, retrofitInstanceTelegramProvider);
  }

  public static ApiServiceImpl newInstance(RetrofitInstanceBack retrofitInstanceBack,
      RetrofitInstanceTelegram retrofitInstanceTelegram) {
    return new ApiServiceImpl(retrofitInstanceBack, retrofitInstanceTelegram);
  }
}
