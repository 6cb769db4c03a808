/*
 * Builds MainViewModel instances from fifteen dependencies, each supplied by its own Provider.
 * create() stores the providers. get() asks every provider for one value, in the constructor's
 * parameter order, and passes them all to newInstance, which calls the MainViewModel constructor.
 * The scope and qualifier metadata are empty, so nothing here caches a result: every get() call
 * builds a new view model and fetches fresh values from each provider. MainViewModel_HiltModules
 * binds the MainViewModel this factory builds into Hilt's view model map.
 */
package jp.co.zenvera.android.bargain.legacy.ui.main;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.adjust.AdjustManager;
import jp.co.zenvera.android.bargain.data.repository.tokubaiuser.ZenveraUserRepository;
import jp.co.zenvera.android.bargain.feature.web2app_walkthrough.install_referrer.InstallReferrerDetector;
import jp.co.zenvera.android.bargain.preferences.AppLaunchState;
import jp.co.zenvera.android.bargain.preferences.BrowseProductsDataStore;
import jp.co.zenvera.android.bargain.preferences.HomeBrowseProductsCoachMarkDataStore;
import jp.co.zenvera.android.bargain.update.InAppUpdateManager;
import jp.co.zenvera.android.bargain.usecase.auth.LogoutUseCase;
import jp.co.zenvera.android.bargain.usecase.couponnotification.CouponNotificationUseCase;
import jp.co.zenvera.android.bargain.usecase.launchdialog.CheckNeedRequestNotificationPermissionUseCase;
import jp.co.zenvera.android.bargain.usecase.launchdialog.GetLaunchDialogUseCase;
import jp.co.zenvera.android.bargain.usecase.top.CreateTopSectionCacheUseCase;

/**
 * With empty scope metadata, the factory never reuses an instance itself. Any retention of the
 * view model happens outside this class.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<Application> applicationProvider;

  /**
   * The SavedStateHandle comes from a provider like every other argument. The handle each new view
   * model receives therefore depends on how that binding is set up.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ZenveraUserRepository> zenveraUserRepositoryProvider;

  private final Provider<AppLaunchState> appLaunchStateProvider;

  /**
   * UpdateInformationHandler has its own factory, UpdateInformationHandler_Factory, whose metadata
   * records Singleton scope. Several view models may therefore receive the same handler if the
   * component honours that scope.
   */
  private final Provider<UpdateInformationHandler> updateInformationHandlerProvider;

  private final Provider<CouponNotificationUseCase> couponNotificationUseCaseProvider;

  private final Provider<InAppUpdateManager> inAppUpdateManagerProvider;

  private final Provider<GetLaunchDialogUseCase> getLaunchDialogUseCaseProvider;

  private final Provider<AdjustManager> adjustManagerProvider;

  private final Provider<CheckNeedRequestNotificationPermissionUseCase> checkNeedRequestNotificationPermissionUseCaseProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<InstallReferrerDetector> installReferrerDetectorProvider;

  private final Provider<BrowseProductsDataStore> browseProductsDataStoreProvider;

  /**
   * UpdateInformationHandler also takes this data store type as a dependency. Whether both receive
   * one instance depends on how the type is bound.
   */
  private final Provider<HomeBrowseProductsCoachMarkDataStore> homeBrowseProductsCoachMarkDataStoreProvider;

  private final Provider<CreateTopSectionCacheUseCase> createTopSectionCacheUseCaseProvider;

  /**
   * Private, so instances come only from create, which must pass the providers in this same order.
   */
  private MainViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ZenveraUserRepository> zenveraUserRepositoryProvider,
      Provider<AppLaunchState> appLaunchStateProvider,
      Provider<UpdateInformationHandler> updateInformationHandlerProvider,
      Provider<CouponNotificationUseCase> couponNotificationUseCaseProvider,
      Provider<InAppUpdateManager> inAppUpdateManagerProvider,
      Provider<GetLaunchDialogUseCase> getLaunchDialogUseCaseProvider,
      Provider<AdjustManager> adjustManagerProvider,
      Provider<CheckNeedRequestNotificationPermissionUseCase> checkNeedRequestNotificationPermissionUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<InstallReferrerDetector> installReferrerDetectorProvider,
      Provider<BrowseProductsDataStore> browseProductsDataStoreProvider,
      Provider<HomeBrowseProductsCoachMarkDataStore> homeBrowseProductsCoachMarkDataStoreProvider,
      Provider<CreateTopSectionCacheUseCase> createTopSectionCacheUseCaseProvider) {
    // The constructor only copies references and neither checks nor calls any provider. A null
    // provider therefore surfaces later, as a NullPointerException in get().
    this.applicationProvider = applicationProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.zenveraUserRepositoryProvider = zenveraUserRepositoryProvider;
    this.appLaunchStateProvider = appLaunchStateProvider;
    this.updateInformationHandlerProvider = updateInformationHandlerProvider;
    this.couponNotificationUseCaseProvider = couponNotificationUseCaseProvider;
    this.inAppUpdateManagerProvider = inAppUpdateManagerProvider;
    this.getLaunchDialogUseCaseProvider = getLaunchDialogUseCaseProvider;
    this.adjustManagerProvider = adjustManagerProvider;
    this.checkNeedRequestNotificationPermissionUseCaseProvider = checkNeedRequestNotificationPermissionUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.installReferrerDetectorProvider = installReferrerDetectorProvider;
    this.browseProductsDataStoreProvider = browseProductsDataStoreProvider;
    this.homeBrowseProductsCoachMarkDataStoreProvider = homeBrowseProductsCoachMarkDataStoreProvider;
    this.createTopSectionCacheUseCaseProvider = createTopSectionCacheUseCaseProvider;
  }

  /**
   * Implements Dagger's Factory contract, so a component can hold this object and call get()
   * whenever it needs a MainViewModel.
   */
  @Override
  public MainViewModel get() {
    // Each provider is called once per get(), in constructor order. An exception from any provider
    // stops construction, and no view model is built.
    return newInstance(applicationProvider.get(), savedStateHandleProvider.get(), zenveraUserRepositoryProvider.get(), appLaunchStateProvider.get(), updateInformationHandlerProvider.get(), couponNotificationUseCaseProvider.get(), inAppUpdateManagerProvider.get(), getLaunchDialogUseCaseProvider.get(), adjustManagerProvider.get(), checkNeedRequestNotificationPermissionUseCaseProvider.get(), logoutUseCaseProvider.get(), installReferrerDetectorProvider.get(), browseProductsDataStoreProvider.get(), homeBrowseProductsCoachMarkDataStoreProvider.get(), createTopSectionCacheUseCaseProvider.get());
  }

  /**
   * Only stores the fifteen providers and calls none of them. A binding that cannot yet supply a
   * value therefore does not fail until get() runs.
   */
  public static MainViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ZenveraUserRepository> zenveraUserRepositoryProvider,
      Provider<AppLaunchState> appLaunchStateProvider,
      Provider<UpdateInformationHandler> updateInformationHandlerProvider,
      Provider<CouponNotificationUseCase> couponNotificationUseCaseProvider,
      Provider<InAppUpdateManager> inAppUpdateManagerProvider,
      Provider<GetLaunchDialogUseCase> getLaunchDialogUseCaseProvider,
      Provider<AdjustManager> adjustManagerProvider,
      Provider<CheckNeedRequestNotificationPermissionUseCase> checkNeedRequestNotificationPermissionUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<InstallReferrerDetector> installReferrerDetectorProvider,
      Provider<BrowseProductsDataStore> browseProductsDataStoreProvider,
      Provider<HomeBrowseProductsCoachMarkDataStore> homeBrowseProductsCoachMarkDataStoreProvider,
      Provider<CreateTopSectionCacheUseCase> createTopSectionCacheUseCaseProvider) {
    // Each call returns a new factory object, and no factory is shared between calls.
    return new MainViewModel_Factory(applicationProvider, savedStateHandleProvider, zenveraUserRepositoryProvider, appLaunchStateProvider, updateInformationHandlerProvider, couponNotificationUseCaseProvider, inAppUpdateManagerProvider, getLaunchDialogUseCaseProvider, adjustManagerProvider, checkNeedRequestNotificationPermissionUseCaseProvider, logoutUseCaseProvider, installReferrerDetectorProvider, browseProductsDataStoreProvider, homeBrowseProductsCoachMarkDataStoreProvider, createTopSectionCacheUseCaseProvider);
  }

  /**
   * Takes ready values rather than providers, so a caller that already has all fifteen objects can
   * build a MainViewModel without a component. The arguments must follow the constructor's order
   * exactly.
   */
  public static MainViewModel newInstance(Application application, SavedStateHandle savedStateHandle,
      ZenveraUserRepository zenveraUserRepository, AppLaunchState appLaunchState,
      UpdateInformationHandler updateInformationHandler,
      CouponNotificationUseCase couponNotificationUseCase, InAppUpdateManager inAppUpdateManager,
      GetLaunchDialogUseCase getLaunchDialogUseCase, AdjustManager adjustManager,
      CheckNeedRequestNotificationPermissionUseCase checkNeedRequestNotificationPermissionUseCase,
      LogoutUseCase logoutUseCase, InstallReferrerDetector installReferrerDetector,
      BrowseProductsDataStore browseProductsDataStore,
      HomeBrowseProductsCoachMarkDataStore homeBrowseProductsCoachMarkDataStore,
      CreateTopSectionCacheUseCase createTopSectionCacheUseCase) {
    // Every argument is passed straight through, and any checks on them are left to the
    // MainViewModel constructor.
    return new MainViewModel(application, savedStateHandle, zenveraUserRepository, appLaunchState, updateInformationHandler, couponNotificationUseCase, inAppUpdateManager, getLaunchDialogUseCase, adjustManager, checkNeedRequestNotificationPermissionUseCase, logoutUseCase, installReferrerDetector, browseProductsDataStore, homeBrowseProductsCoachMarkDataStore, createTopSectionCacheUseCase);
  }
}
