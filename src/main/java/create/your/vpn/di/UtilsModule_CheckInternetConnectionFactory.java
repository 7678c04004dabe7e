/*
 * Turns UtilsModule.checkInternetConnection() into a Provider, calling the module again on each
 * get() and rejecting a null result.
 */
package create.your.vpn.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.blinkt.openvpn.CheckInternetConnection;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UtilsModule_CheckInternetConnectionFactory implements Factory<CheckInternetConnection> {
  private final UtilsModule module;

  public UtilsModule_CheckInternetConnectionFactory(UtilsModule module) {
    this.module = module;
  }

  @Override
  public CheckInternetConnection get() {
    // No caching here; caching, if any, comes from the module or a wrapping provider.
    return checkInternetConnection(module);
  }

  public static UtilsModule_CheckInternetConnectionFactory create(UtilsModule module) {
    return new UtilsModule_CheckInternetConnectionFactory(module);
  }

  public static CheckInternetConnection checkInternetConnection(UtilsModule instance) {
    // checkNotNullFromProvides throws if the module returns null, so consumers never receive a
    // null checker.
    return Preconditions.checkNotNullFromProvides(instance.checkInternetConnection());
  }
}
