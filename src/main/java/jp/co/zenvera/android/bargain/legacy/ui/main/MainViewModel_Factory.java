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

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private Provider<Application> applicationProvider;

  private Provider<SavedStateHandle> savedStateHandleProvider;

  private Provider<ZenveraUserRepository> zenveraUserRepositoryProvider;

  private Provider<AppLaunchState> appLaunchStateProvider;

  /**
   * UpdateInformationHandler is itself built by UpdateInformationHandler_Factory, which also needs
   * an int value.
   */
  private Provider<UpdateInformationHandler> updateInformationHandlerProvider;

  private Provider<CouponNotificationUseCase> couponNotificationUseCaseProvider;

  private Provider<InAppUpdateManager> inAppUpdateManagerProvider;

  private Provider<GetLaunchDialogUseCase> getLaunchDialogUseCaseProvider;

  private Provider<AdjustManager> adjustManagerProvider;

  private Provider<CheckNeedRequestNotificationPermissionUseCase> checkNeedRequestNotificationPermissionUseCaseProvider;

  private Provider<LogoutUseCase> logoutUseCaseProvider;

  private Provider<InstallReferrerDetector> installReferrerDetectorProvider;

  private Provider<BrowseProductsDataStore> browseProductsDataStoreProvider;

  private Provider<HomeBrowseProductsCoachMarkDataStore> homeBrowseProductsCoachMarkDataStoreProvider;

  private Provider<CreateTopSectionCacheUseCase> createTopSectionCacheUseCaseProvider;

  @Override
  public MainViewModel get() {
    // Every call builds a new MainViewModel and calls each provider once. All fifteen parameter
    // types differ, so swapping two arguments fails to compile instead of mis-wiring.
    return newInstance(applicationProvider.get(), savedStateHandleProvider.get(), zenveraUserRepositoryProvider.get(), appLaunchStateProvider.get(), updateInformationHandlerProvider.get(), couponNotificationUseCaseProvider.get(), inAppUpdateManagerProvider.get(), getLaunchDialogUseCaseProvider.get(), adjustManagerProvider.get(), checkNeedRequestNotificationPermissionUseCaseProvider.get(), logoutUseCaseProvider.get(), installReferrerDetectorProvider.get(), browseProductsDataStoreProvider.get(), homeBrowseProductsCoachMarkDataStoreProvider.get(), createTopSectionCacheUseCaseProvider.get());
  }

  /**
   * Static so a caller can pass its own instances without going through providers.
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
    return new MainViewModel(application, savedStateHandle, zenveraUserRepository, appLaunchState, updateInformationHandler, couponNotificationUseCase, inAppUpdateManager, getLaunchDialogUseCase, adjustManager, checkNeedRequestNotificationPermissionUseCase, logoutUseCase, installReferrerDetector, browseProductsDataStore, homeBrowseProductsCoachMarkDataStore, createTopSectionCacheUseCase);
  }
}
