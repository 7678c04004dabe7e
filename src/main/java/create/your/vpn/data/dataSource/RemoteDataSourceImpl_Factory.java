/*
 * Dagger factory for RemoteDataSourceImpl, which has one dependency, the ApiServiceImpl provider.
 * create stores the provider without reading it. Each get call reads the provider and hands the
 * result to newInstance, which constructs a fresh RemoteDataSourceImpl.
 */
package create.your.vpn.data.dataSource;

import create.your.vpn.data.network.ApiServiceImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoteDataSourceImpl_Factory implements Factory<RemoteDataSourceImpl> {
  private final Provider<ApiServiceImpl> apiServiceImplProvider;

  public RemoteDataSourceImpl_Factory(Provider<ApiServiceImpl> apiServiceImplProvider) {
    this.apiServiceImplProvider = apiServiceImplProvider;
  }

  @Override
  public RemoteDataSourceImpl get() {
    return newInstance(apiServiceImplProvider.get());
  }

  public static RemoteDataSourceImpl_Factory create(
      Provider<ApiServiceImpl> apiServiceImplProvider) {
    return new RemoteDataSourceImpl_Factory(apiServiceImplProvider);
  }

  public static RemoteDataSourceImpl newInstance(ApiServiceImpl apiServiceImpl) {
    return new RemoteDataSourceImpl(apiServiceImpl);
  }
}
