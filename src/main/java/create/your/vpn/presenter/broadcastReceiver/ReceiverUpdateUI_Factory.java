/*
 * Builds ReceiverUpdateUI objects for Dagger, each bound to a MainViewModel. get resolves the
 * stored Provider of MainViewModel and forwards it to newInstance, which calls the constructor;
 * create wraps a provider in a factory.
 */
package create.your.vpn.presenter.broadcastReceiver;

import create.your.vpn.presenter.viewmodels.MainViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReceiverUpdateUI_Factory implements Factory<ReceiverUpdateUI> {
  private final Provider<MainViewModel> viewModelProvider;

  public ReceiverUpdateUI_Factory(Provider<MainViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ReceiverUpdateUI get() {
    // The view model is requested from the provider on every call, so each receiver gets what the
    // provider returns then.
    return newInstance(viewModelProvider.get());
  }

  public static ReceiverUpdateUI_Factory create(Provider<MainViewModel> viewModelProvider) {
    return new ReceiverUpdateUI_Factory(viewModelProvider);
  }

  public static ReceiverUpdateUI newInstance(MainViewModel viewModel) {
    return new ReceiverUpdateUI(viewModel);
  }
}
