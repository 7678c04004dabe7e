/*
 * Dagger factory for RetrofitInstanceTelegram: one shared factory comes from create(), and every
 * get() or newInstance() call constructs a separate RetrofitInstanceTelegram.
 */
package create.your.vpn.data.network;

import dagger.internal.Factory;

public final class RetrofitInstanceTelegram_Factory implements Factory<RetrofitInstanceTelegram> {
  @Override
  public RetrofitInstanceTelegram get() {
    return newInstance();
  }

  public static RetrofitInstanceTelegram_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RetrofitInstanceTelegram newInstance() {
    return new RetrofitInstanceTelegram();
  }

  /**
   * JVM class initialisation builds INSTANCE only when create() first touches this holder, and
   * sets it exactly once.
   */
  private static final class InstanceHolder {
    private static final RetrofitInstanceTelegram_Factory INSTANCE = new RetrofitInstanceTelegram_Factory();
  }
}
