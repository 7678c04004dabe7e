/*
 * Builds WelcomeViewModel, which takes no dependencies. Every caller of create shares one factory.
 */
package create.your.vpn.presenter.viewmodels;

import dagger.internal.Factory;

public final class WelcomeViewModel_Factory implements Factory<WelcomeViewModel> {
  @Override
  public WelcomeViewModel get() {
    return newInstance();
  }

  public static WelcomeViewModel_Factory create() {
    // InstanceHolder is initialised only when first touched, so the shared factory is created on
    // the first create() call.
    return InstanceHolder.INSTANCE;
  }

  public static WelcomeViewModel newInstance() {
    // A new view model on every call, even though the factory itself is shared.
    return new WelcomeViewModel();
  }

  private static final class InstanceHolder {
    private static final WelcomeViewModel_Factory INSTANCE = new WelcomeViewModel_Factory();
  }
}
