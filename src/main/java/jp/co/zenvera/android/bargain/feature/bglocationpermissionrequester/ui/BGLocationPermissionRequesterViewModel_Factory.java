/*
 * Builds the background-location view model from six dependencies. create stores one Provider per
 * dependency. Each get() pulls a fresh value from all six and passes them to newInstance, which
 * calls the constructor. newInstance can also be called on its own with values that already exist,
 * without any Providers.
 */
package jp.co.zenvera.android.bargain.feature.bglocationpermissionrequester.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.valnerio.ValneRioConfigure;
import jp.co.zenvera.android.bargain.geoinfo.GeoInfo;
import jp.co.zenvera.android.bargain.locationsetting.LocationRuntimePermissionLevel;
import jp.co.zenvera.android.bargain.locationsetting.LocationSettings;
import jp.co.zenvera.android.bargain.switchsmile.SwitchSmileManager;
import jp.co.zenvera.android.bargain.usecase.couponnotification.CouponNotificationUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BGLocationPermissionRequesterViewModel_Factory implements Factory<BGLocationPermissionRequesterViewModel> {
  // The six Provider fields match the view model's constructor parameters one to one.
  private final Provider<LocationSettings> settingsProvider;

  private final Provider<LocationRuntimePermissionLevel> levelProvider;

  private final Provider<GeoInfo> infoProvider;

  private final Provider<ValneRioConfigure> configureProvider;

  private final Provider<SwitchSmileManager> managerProvider;

  private final Provider<CouponNotificationUseCase> couponNotificationUseCaseProvider;

  // Private, so create is the only way to build a factory.
  private BGLocationPermissionRequesterViewModel_Factory(
      Provider<LocationSettings> settingsProvider,
      Provider<LocationRuntimePermissionLevel> levelProvider, Provider<GeoInfo> infoProvider,
      Provider<ValneRioConfigure> configureProvider, Provider<SwitchSmileManager> managerProvider,
      Provider<CouponNotificationUseCase> couponNotificationUseCaseProvider) {
    this.settingsProvider = settingsProvider;
    this.levelProvider = levelProvider;
    this.infoProvider = infoProvider;
    this.configureProvider = configureProvider;
    this.managerProvider = managerProvider;
    this.couponNotificationUseCaseProvider = couponNotificationUseCaseProvider;
  }

  @Override
  public BGLocationPermissionRequesterViewModel get() {
    // Arguments are passed in constructor order. Swapping two providers of different types would
    // not compile, so the order is enforced by the types. Every call creates a new view model, and
    // caching it is left to whoever calls get.
    return newInstance(settingsProvider.get(), levelProvider.get(), infoProvider.get(), configureProvider.get(), managerProvider.get(), couponNotificationUseCaseProvider.get());
  }

  public static BGLocationPermissionRequesterViewModel_Factory create(
      Provider<LocationSettings> settingsProvider,
      Provider<LocationRuntimePermissionLevel> levelProvider, Provider<GeoInfo> infoProvider,
      Provider<ValneRioConfigure> configureProvider, Provider<SwitchSmileManager> managerProvider,
      Provider<CouponNotificationUseCase> couponNotificationUseCaseProvider) {
    return new BGLocationPermissionRequesterViewModel_Factory(settingsProvider, levelProvider, infoProvider, configureProvider, managerProvider, couponNotificationUseCaseProvider);
  }

  // Performs no null checks; the arguments go straight to the constructor.
  public static BGLocationPermissionRequesterViewModel newInstance(LocationSettings settings,
      LocationRuntimePermissionLevel level, GeoInfo info, ValneRioConfigure configure,
      SwitchSmileManager manager, CouponNotificationUseCase couponNotificationUseCase) {
    return new BGLocationPermissionRequesterViewModel(settings, level, info, configure, manager, couponNotificationUseCase);
  }
}
