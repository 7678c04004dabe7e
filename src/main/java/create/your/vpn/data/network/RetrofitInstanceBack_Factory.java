/*
 * Dagger factory for RetrofitInstanceBack: create() always returns the single factory built by the
 * holder, while get() and newInstance() construct a new RetrofitInstanceBack on every call.
 */
package create.your.vpn.data.network;

import dagger.internal.Factory;

public final class RetrofitInstanceBack_Factory implements Factory<RetrofitInstanceBack> {
  @Override
  public RetrofitInstanceBack get() {
    return newInstance();
  }

  public static RetrofitInstanceBack_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RetrofitInstanceBack newInstance() {
    return new RetrofitInstanceBack();
  }

  private static final class InstanceHolder {
    private static final RetrofitInstanceBack_Factory INSTANCE = new RetrofitInstanceBack_Factory();
  }
}
