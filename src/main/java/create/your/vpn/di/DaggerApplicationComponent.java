/*
 * Assembles the app's object graph. The static factory() hands out a Factory whose
 * create(Application) builds ApplicationComponentImpl. Its constructor runs initialize() once to
 * chain providers in this order: the API service, the remote and local data sources, one
 * repository, the use cases, MainViewModel, a ViewModel map keyed by class, and finally
 * ViewModelFactory. The inject methods then push a SettingsSharedPreference and, for the screens
 * that use view models, the shared ViewModelFactory into activities and fragments. Providers
 * wrapped in DoubleCheck keep one instance per component; the others hand every get() to their
 * factory.
 */
package create.your.vpn.di;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import create.your.vpn.data.ServerOvpnRepositoryImpl;
import create.your.vpn.data.ServerOvpnRepositoryImpl_Factory;
import create.your.vpn.data.dataSource.LocalDataSource;
import create.your.vpn.data.dataSource.LocalDataSourceImpl;
import create.your.vpn.data.dataSource.LocalDataSourceImpl_Factory;
import create.your.vpn.data.dataSource.RemoteDataSource;
import create.your.vpn.data.dataSource.RemoteDataSourceImpl;
import create.your.vpn.data.dataSource.RemoteDataSourceImpl_Factory;
import create.your.vpn.data.localDb.database.AppDatabase;
import create.your.vpn.data.localDb.mapper.Mapper_Factory;
import create.your.vpn.data.localDb.sharedPreference.SettingsSharedPreference;
import create.your.vpn.data.network.ApiServiceImpl;
import create.your.vpn.data.network.ApiServiceImpl_Factory;
import create.your.vpn.data.network.RetrofitInstanceBack_Factory;
import create.your.vpn.data.network.RetrofitInstanceTelegram_Factory;
import create.your.vpn.domain.ServerOvpnRepository;
import create.your.vpn.domain.connectVpn.ConnectServerOvpnUseCase;
import create.your.vpn.domain.connectVpn.ConnectServerOvpnUseCase_Factory;
import create.your.vpn.domain.connectVpn.DisconnectServerOvpnUseCase;
import create.your.vpn.domain.connectVpn.DisconnectServerOvpnUseCase_Factory;
import create.your.vpn.domain.feedback.SendFeedbackUseCase;
import create.your.vpn.domain.feedback.SendFeedbackUseCase_Factory;
import create.your.vpn.domain.infoApp.GetInfoAppUseCase;
import create.your.vpn.domain.infoApp.GetInfoAppUseCase_Factory;
import create.your.vpn.domain.infoApp.SaveOrUpdateInfoAppUseCase;
import create.your.vpn.domain.infoApp.SaveOrUpdateInfoAppUseCase_Factory;
import create.your.vpn.domain.serverOvpn.GetConfigsOvpnUseCase;
import create.your.vpn.domain.serverOvpn.GetConfigsOvpnUseCase_Factory;
import create.your.vpn.domain.serverRequest.GetServerRequestUseCase;
import create.your.vpn.domain.serverRequest.GetServerRequestUseCase_Factory;
import create.your.vpn.presenter.broadcastReceiver.ReceiverUpdateUI;
import create.your.vpn.presenter.compose_develop.MainActivityCompose;
import create.your.vpn.presenter.compose_develop.MainActivityCompose_MembersInjector;
import create.your.vpn.presenter.old_develop.activities.MainActivity;
import create.your.vpn.presenter.old_develop.activities.MainActivity_MembersInjector;
import create.your.vpn.presenter.old_develop.activities.WelcomeActivity;
import create.your.vpn.presenter.old_develop.activities.WelcomeActivity_MembersInjector;
import create.your.vpn.presenter.old_develop.framents.MainFragment;
import create.your.vpn.presenter.old_develop.framents.MainFragment_MembersInjector;
import create.your.vpn.presenter.viewmodels.MainViewModel;
import create.your.vpn.presenter.viewmodels.MainViewModel_Factory;
import create.your.vpn.presenter.viewmodels.ViewModelFactory;
import create.your.vpn.presenter.viewmodels.ViewModelFactory_Factory;
import create.your.vpn.presenter.viewmodels.WelcomeViewModel;
import create.your.vpn.presenter.viewmodels.WelcomeViewModel_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import de.blinkt.openvpn.CheckInternetConnection;

import java.util.Map;

import javax.inject.Provider;

/**
 * Entry point for the graph; the raw casts below need the suppressed warnings.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerApplicationComponent {
  // Private so the class is only reached through factory().
  private DaggerApplicationComponent() {
  }

  // Every create() on a returned Factory builds a separate component, so cached objects are shared
  // only within one component.
  public static ApplicationComponent.ApplicationComponentFactory factory() {
    return new Factory();
  }

  private static final class Factory implements ApplicationComponent.ApplicationComponentFactory {
    @Override
    public ApplicationComponent create(Application app) {
      // A null Application fails here with a NullPointerException before any provider is wired.
      Preconditions.checkNotNull(app);
      // A new UtilsModule is made for each component, so module state is never shared between
      // components.
      return new ApplicationComponentImpl(new UtilsModule(), app);
    }
  }

  private static final class ApplicationComponentImpl implements ApplicationComponent {
    private final UtilsModule utilsModule;

    private final Application appParam;

    private final ApplicationComponentImpl applicationComponentImpl = this;

    private Provider<Application> appProvider;

    private Provider<CheckInternetConnection> checkInternetConnectionProvider;

    private Provider<ApiServiceImpl> apiServiceImplProvider;

    private Provider<RemoteDataSourceImpl> remoteDataSourceImplProvider;

    private Provider<RemoteDataSource> bindRemoteDataSourceProvider;

    private Provider<AppDatabase> instanceDatabaseProvider;

    private Provider<LocalDataSourceImpl> localDataSourceImplProvider;

    private Provider<LocalDataSource> bindLocalDataSourceProvider;

    private Provider<SettingsSharedPreference> instanceSettingsSharedPreferenceProvider;

    private Provider<ServerOvpnRepositoryImpl> serverOvpnRepositoryImplProvider;

    private Provider<ServerOvpnRepository> bindServerOvpnRepositoryProvider;

    private Provider<ConnectServerOvpnUseCase> connectServerOvpnUseCaseProvider;

    private Provider<DisconnectServerOvpnUseCase> disconnectServerOvpnUseCaseProvider;

    private Provider<GetConfigsOvpnUseCase> getConfigsOvpnUseCaseProvider;

    private Provider<GetInfoAppUseCase> getInfoAppUseCaseProvider;

    private Provider<SaveOrUpdateInfoAppUseCase> saveOrUpdateInfoAppUseCaseProvider;

    private Provider<GetServerRequestUseCase> getServerRequestUseCaseProvider;

    private Provider<SendFeedbackUseCase> sendFeedbackUseCaseProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    /**
     * Maps a ViewModel class to the provider that builds it; ViewModelFactory receives this map.
     */
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private ApplicationComponentImpl(UtilsModule utilsModuleParam, Application appParam) {
      this.utilsModule = utilsModuleParam;
      this.appParam = appParam;
      // The provider fields stay null until initialize() runs, and the inject methods read
      // viewModelFactoryProvider, so this call must finish inside the constructor.
      initialize(utilsModuleParam, appParam);
    }

    /**
     * Calls the module's static method directly on each injection instead of going through
     * instanceSettingsSharedPreferenceProvider; whether callers get the same object depends on
     * UtilsModule.
     */
    private SettingsSharedPreference settingsSharedPreference() {
      return UtilsModule_InstanceSettingsSharedPreferenceFactory.instanceSettingsSharedPreference(utilsModule, appParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(UtilsModule utilsModuleParam, final Application appParam) {
      // Wraps the already built Application so that provider-taking factories can use it; every
      // get() returns this same object.
      this.appProvider = InstanceFactory.create(appParam);
      this.checkInternetConnectionProvider = UtilsModule_CheckInternetConnectionFactory.create(utilsModuleParam);
      this.apiServiceImplProvider = ApiServiceImpl_Factory.create(RetrofitInstanceBack_Factory.create(), RetrofitInstanceTelegram_Factory.create());
      this.remoteDataSourceImplProvider = RemoteDataSourceImpl_Factory.create(apiServiceImplProvider);
      // The raw cast lets a provider of the implementation fill the interface-typed field;
      // DoubleCheck keeps the first instance built and returns it to all later callers.
      this.bindRemoteDataSourceProvider = DoubleCheck.provider((Provider) remoteDataSourceImplProvider);
      this.instanceDatabaseProvider = UtilsModule_InstanceDatabaseFactory.create(utilsModuleParam, appProvider);
      this.localDataSourceImplProvider = LocalDataSourceImpl_Factory.create(appProvider, instanceDatabaseProvider, Mapper_Factory.create());
      this.bindLocalDataSourceProvider = DoubleCheck.provider((Provider) localDataSourceImplProvider);
      this.instanceSettingsSharedPreferenceProvider = UtilsModule_InstanceSettingsSharedPreferenceFactory.create(utilsModuleParam, appProvider);
      // Order matters: each provider passed in is read from its field now, so any field not yet
      // assigned above would be passed as null.
      this.serverOvpnRepositoryImplProvider = ServerOvpnRepositoryImpl_Factory.create(appProvider, checkInternetConnectionProvider, bindRemoteDataSourceProvider, bindLocalDataSourceProvider, instanceSettingsSharedPreferenceProvider);
      // Every use case below receives this one cached provider, so all of them work on the same
      // repository instance.
      this.bindServerOvpnRepositoryProvider = DoubleCheck.provider((Provider) serverOvpnRepositoryImplProvider);
      this.connectServerOvpnUseCaseProvider = ConnectServerOvpnUseCase_Factory.create(bindServerOvpnRepositoryProvider);
      this.disconnectServerOvpnUseCaseProvider = DisconnectServerOvpnUseCase_Factory.create(bindServerOvpnRepositoryProvider);
      this.getConfigsOvpnUseCaseProvider = GetConfigsOvpnUseCase_Factory.create(bindServerOvpnRepositoryProvider);
      this.getInfoAppUseCaseProvider = GetInfoAppUseCase_Factory.create(bindServerOvpnRepositoryProvider);
      this.saveOrUpdateInfoAppUseCaseProvider = SaveOrUpdateInfoAppUseCase_Factory.create(bindServerOvpnRepositoryProvider);
      this.getServerRequestUseCaseProvider = GetServerRequestUseCase_Factory.create(bindServerOvpnRepositoryProvider);
      this.sendFeedbackUseCaseProvider = SendFeedbackUseCase_Factory.create(bindServerOvpnRepositoryProvider);
      // Not wrapped in DoubleCheck, so each request for MainViewModel goes back to its factory.
      this.mainViewModelProvider = MainViewModel_Factory.create(appProvider, connectServerOvpnUseCaseProvider, disconnectServerOvpnUseCaseProvider, getConfigsOvpnUseCaseProvider, getInfoAppUseCaseProvider, saveOrUpdateInfoAppUseCaseProvider, getServerRequestUseCaseProvider, sendFeedbackUseCaseProvider, instanceSettingsSharedPreferenceProvider);
      // Sized for exactly two entries; looking up MainViewModel.class yields
      // mainViewModelProvider, and WelcomeViewModel.class yields a provider that takes no
      // dependencies.
      this.mapOfClassOfAndProviderOfViewModelProvider = (Provider) MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(2)
          .put(MainViewModel.class, (Provider) mainViewModelProvider)
          .put(WelcomeViewModel.class, (Provider) WelcomeViewModel_Factory.create())
          .build();
      // Cached, so MainFragment and MainActivityCompose receive the same ViewModelFactory
      // instance.
      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
    }

    @Override
    public void inject(Application app) {
    }

    @Override
    public void inject(MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }

    @Override
    public void inject(WelcomeActivity welcomeActivity) {
      injectWelcomeActivity(welcomeActivity);
    }

    @Override
    public void inject(MainFragment mainFragment) {
      injectMainFragment(mainFragment);
    }

    @Override
    public void inject(MainActivityCompose mainActivityCompose) {
      injectMainActivityCompose(mainActivityCompose);
    }

    @Override
    public void inject(ReceiverUpdateUI receiverUpdateUI) {
    }

    /**
     * Returns the instance for chaining; inject(MainActivity) ignores the return value.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      MainActivity_MembersInjector.injectSettingsSharedPreference(instance, settingsSharedPreference());
      return instance;
    }

    private WelcomeActivity injectWelcomeActivity(WelcomeActivity instance) {
      WelcomeActivity_MembersInjector.injectSettingsSharedPreference(instance, settingsSharedPreference());
      return instance;
    }

    private MainFragment injectMainFragment(MainFragment instance) {
      // The factory comes from the cached provider, while the preference object comes from a fresh
      // module call.
      MainFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      MainFragment_MembersInjector.injectSettingsSharedPreference(instance, settingsSharedPreference());
      return instance;
    }

    private MainActivityCompose injectMainActivityCompose(MainActivityCompose instance) {
      MainActivityCompose_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      MainActivityCompose_MembersInjector.injectSettingsSharedPreference(instance, settingsSharedPreference());
      return instance;
    }
  }
}
