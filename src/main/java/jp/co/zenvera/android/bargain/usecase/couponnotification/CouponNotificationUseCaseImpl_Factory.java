/*
 * Provides CouponNotificationUseCaseImpl objects for Dagger by gathering five dependencies: the
 * Application, a CouponRepository, a CouponNotificationRepository, a LocalNotificationConfig and
 * LocationSettings. The constructor and create only store one provider per dependency. get()
 * resolves all five and passes them to newInstance, which calls the use case constructor with the
 * same argument order. Nothing is cached in the factory, so each get() returns a new use case
 * built from whatever the providers supply at that moment.
 */
package jp.co.zenvera.android.bargain.usecase.couponnotification;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.remoteconfig.LocalNotificationConfig;
import jp.co.zenvera.android.bargain.data.repository.coupon.CouponRepository;
import jp.co.zenvera.android.bargain.data.source.couponnotification.CouponNotificationRepository;
import jp.co.zenvera.android.bargain.locationsetting.LocationSettings;

/**
 * The Application dependency carries no qualifier, as the empty qualifier metadata shows, unlike
 * the Context in the autofill query factory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CouponNotificationUseCaseImpl_Factory implements Factory<CouponNotificationUseCaseImpl> {
  private final Provider<Application> applicationProvider;

  private final Provider<CouponRepository> couponRepositoryProvider;

  private final Provider<CouponNotificationRepository> couponNotificationRepositoryProvider;

  private final Provider<LocalNotificationConfig> localNotificationConfigProvider;

  private final Provider<LocationSettings> locationSettingsProvider;

  public CouponNotificationUseCaseImpl_Factory(Provider<Application> applicationProvider,
      Provider<CouponRepository> couponRepositoryProvider,
      Provider<CouponNotificationRepository> couponNotificationRepositoryProvider,
      Provider<LocalNotificationConfig> localNotificationConfigProvider,
      Provider<LocationSettings> locationSettingsProvider) {
    this.applicationProvider = applicationProvider;
    this.couponRepositoryProvider = couponRepositoryProvider;
    this.couponNotificationRepositoryProvider = couponNotificationRepositoryProvider;
    this.localNotificationConfigProvider = localNotificationConfigProvider;
    this.locationSettingsProvider = locationSettingsProvider;
  }

  @Override
  public CouponNotificationUseCaseImpl get() {
    // Providers are queried left to right, from the application first to the location settings
    // last. An exception from one stops the rest from being read, and no use case is built.
    return newInstance(applicationProvider.get(), couponRepositoryProvider.get(), couponNotificationRepositoryProvider.get(), localNotificationConfigProvider.get(), locationSettingsProvider.get());
  }

  public static CouponNotificationUseCaseImpl_Factory create(
      Provider<Application> applicationProvider,
      Provider<CouponRepository> couponRepositoryProvider,
      Provider<CouponNotificationRepository> couponNotificationRepositoryProvider,
      Provider<LocalNotificationConfig> localNotificationConfigProvider,
      Provider<LocationSettings> locationSettingsProvider) {
    return new CouponNotificationUseCaseImpl_Factory(applicationProvider, couponRepositoryProvider, couponNotificationRepositoryProvider, localNotificationConfigProvider, locationSettingsProvider);
  }

  /**
   * Takes already-resolved dependencies, so callers can construct the use case without any
   * providers. Arguments must follow the constructor's parameter order.
   */
  public static CouponNotificationUseCaseImpl newInstance(Application application,
      CouponRepository couponRepository, CouponNotificationRepository couponNotificationRepository,
      LocalNotificationConfig localNotificationConfig, LocationSettings locationSettings) {
    return new CouponNotificationUseCaseImpl(application, couponRepository, couponNotificationRepository, localNotificationConfig, locationSettings);
  }
}
