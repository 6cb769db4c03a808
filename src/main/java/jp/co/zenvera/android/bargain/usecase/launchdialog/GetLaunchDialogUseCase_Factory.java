/*
 * Builds GetLaunchDialogUseCase objects for Dagger from seven dependencies: location settings, a
 * location notifier, the location runtime permission level, the recommend-list use case, the get
 * and save popup-promotion use cases, and the notification-permission check use case. The
 * constructor stores all seven Providers, and get() resolves them together before passing the
 * results by position to newInstance. Four of the dependencies are use cases themselves, so one
 * get() can start further construction through their own factories.
 */
package jp.co.zenvera.android.bargain.usecase.launchdialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.locationsetting.LocationNotifier;
import jp.co.zenvera.android.bargain.locationsetting.LocationRuntimePermissionLevel;
import jp.co.zenvera.android.bargain.locationsetting.LocationSettings;
import jp.co.zenvera.android.bargain.usecase.popuppromotion.GetPopupPromotionUseCase;
import jp.co.zenvera.android.bargain.usecase.popuppromotion.SavePopupPromotionUseCase;
import jp.co.zenvera.android.bargain.usecase.recommendlist.GetRecommendListUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetLaunchDialogUseCase_Factory implements Factory<GetLaunchDialogUseCase> {
  private final Provider<LocationSettings> locationSettingsProvider;

  private final Provider<LocationNotifier> locationNotifierProvider;

  private final Provider<LocationRuntimePermissionLevel> locationRuntimePermissionLevelProvider;

  private final Provider<GetRecommendListUseCase> getRecommendListUseCaseProvider;

  private final Provider<GetPopupPromotionUseCase> getPopupPromotionUseCaseProvider;

  private final Provider<SavePopupPromotionUseCase> savePopupPromotionUseCaseProvider;

  /**
   * Can be backed by CheckNeedRequestNotificationPermissionUseCase_Factory, which in turn resolves
   * the LastNotificationPermissionDialogShown preference when this factory's get() runs.
   */
  private final Provider<CheckNeedRequestNotificationPermissionUseCase> checkNeedRequestNotificationPermissionUseCaseProvider;

  /**
   * Only stores the Providers and calls none of them. Building the factory therefore has no side
   * effects, and a failure in any dependency shows up at get() instead.
   */
  public GetLaunchDialogUseCase_Factory(Provider<LocationSettings> locationSettingsProvider,
      Provider<LocationNotifier> locationNotifierProvider,
      Provider<LocationRuntimePermissionLevel> locationRuntimePermissionLevelProvider,
      Provider<GetRecommendListUseCase> getRecommendListUseCaseProvider,
      Provider<GetPopupPromotionUseCase> getPopupPromotionUseCaseProvider,
      Provider<SavePopupPromotionUseCase> savePopupPromotionUseCaseProvider,
      Provider<CheckNeedRequestNotificationPermissionUseCase> checkNeedRequestNotificationPermissionUseCaseProvider) {
    this.locationSettingsProvider = locationSettingsProvider;
    this.locationNotifierProvider = locationNotifierProvider;
    this.locationRuntimePermissionLevelProvider = locationRuntimePermissionLevelProvider;
    this.getRecommendListUseCaseProvider = getRecommendListUseCaseProvider;
    this.getPopupPromotionUseCaseProvider = getPopupPromotionUseCaseProvider;
    this.savePopupPromotionUseCaseProvider = savePopupPromotionUseCaseProvider;
    this.checkNeedRequestNotificationPermissionUseCaseProvider = checkNeedRequestNotificationPermissionUseCaseProvider;
  }

  @Override
  public GetLaunchDialogUseCase get() {
    // Providers are queried in field order, because Java evaluates arguments left to right. If one
    // throws, the later ones are not queried and no use case is built.
    return newInstance(locationSettingsProvider.get(), locationNotifierProvider.get(), locationRuntimePermissionLevelProvider.get(), getRecommendListUseCaseProvider.get(), getPopupPromotionUseCaseProvider.get(), savePopupPromotionUseCaseProvider.get(), checkNeedRequestNotificationPermissionUseCaseProvider.get());
  }

  /**
   * Mirrors the constructor argument for argument. The seven parameter types are all distinct, so
   * swapping two of them fails to compile instead of wiring the wrong dependency.
   */
  public static GetLaunchDialogUseCase_Factory create(
      Provider<LocationSettings> locationSettingsProvider,
      Provider<LocationNotifier> locationNotifierProvider,
      Provider<LocationRuntimePermissionLevel> locationRuntimePermissionLevelProvider,
      Provider<GetRecommendListUseCase> getRecommendListUseCaseProvider,
      Provider<GetPopupPromotionUseCase> getPopupPromotionUseCaseProvider,
      Provider<SavePopupPromotionUseCase> savePopupPromotionUseCaseProvider,
      Provider<CheckNeedRequestNotificationPermissionUseCase> checkNeedRequestNotificationPermissionUseCaseProvider) {
    return new GetLaunchDialogUseCase_Factory(locationSettingsProvider, locationNotifierProvider, locationRuntimePermissionLevelProvider, getRecommendListUseCaseProvider, getPopupPromotionUseCaseProvider, savePopupPromotionUseCaseProvider, checkNeedRequestNotificationPermissionUseCaseProvider);
  }

  public static GetLaunchDialogUseCase newInstance(LocationSettings locationSettings,
      LocationNotifier locationNotifier,
      LocationRuntimePermissionLevel locationRuntimePermissionLevel,
      GetRecommendListUseCase getRecommendListUseCase,
      GetPopupPromotionUseCase getPopupPromotionUseCase,
      SavePopupPromotionUseCase savePopupPromotionUseCase,
      CheckNeedRequestNotificationPermissionUseCase checkNeedRequestNotificationPermissionUseCase) {
    // Uses the seven arguments as given. This method does no null checks.
    return new GetLaunchDialogUseCase(locationSettings, locationNotifier, locationRuntimePermissionLevel, getRecommendListUseCase, getPopupPromotionUseCase, savePopupPromotionUseCase, checkNeedRequestNotificationPermissionUseCase);
  }
}
