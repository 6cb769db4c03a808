/*
 * Builds ClearLoginUserStateUseCase from eight dependencies: the Application, the subscribed-shop,
 * subscribed-shop-order and post-request-history repositories, LocationSettings, GeoInfo,
 * ValneRioConfigure and CouponNotificationUseCase. create stores one Provider for each of them.
 * get() resolves all eight and passes them to newInstance, which calls the use case constructor by
 * position. The only state the factory keeps is its final provider fields.
 */
package jp.co.zenvera.android.bargain.usecase.auth;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.valnerio.ValneRioConfigure;
import jp.co.zenvera.android.bargain.data.repository.postrequest.PostRequestHistoryRepository;
import jp.co.zenvera.android.bargain.data.repository.subscribedshop.SubscribedShopRepository;
import jp.co.zenvera.android.bargain.data.repository.subscribedshoporder.SubscribedShopOrderRepository;
import jp.co.zenvera.android.bargain.geoinfo.GeoInfo;
import jp.co.zenvera.android.bargain.locationsetting.LocationSettings;
import jp.co.zenvera.android.bargain.usecase.couponnotification.CouponNotificationUseCase;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class ClearLoginUserStateUseCase_Factory implements Factory<ClearLoginUserStateUseCase> {
  /**
   * Each of the eight provider fields is assigned once in the constructor and never reassigned, so
   * a factory always resolves the same bindings.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<SubscribedShopRepository> subscribedShopRepositoryProvider;

  private final Provider<SubscribedShopOrderRepository> subscribedShopOrderRepositoryProvider;

  private final Provider<PostRequestHistoryRepository> postRequestHistoryRepositoryProvider;

  private final Provider<LocationSettings> locationSettingsProvider;

  private final Provider<GeoInfo> geoInfoProvider;

  private final Provider<ValneRioConfigure> valneRioConfigureProvider;

  private final Provider<CouponNotificationUseCase> couponNotificationUseCaseProvider;

  /**
   * Private, so instances come only from create. No argument is checked for null here, so a null
   * provider shows up only as a NullPointerException when get() dereferences it.
   */
  private ClearLoginUserStateUseCase_Factory(Provider<Application> applicationProvider,
      Provider<SubscribedShopRepository> subscribedShopRepositoryProvider,
      Provider<SubscribedShopOrderRepository> subscribedShopOrderRepositoryProvider,
      Provider<PostRequestHistoryRepository> postRequestHistoryRepositoryProvider,
      Provider<LocationSettings> locationSettingsProvider, Provider<GeoInfo> geoInfoProvider,
      Provider<ValneRioConfigure> valneRioConfigureProvider,
      Provider<CouponNotificationUseCase> couponNotificationUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.subscribedShopRepositoryProvider = subscribedShopRepositoryProvider;
    this.subscribedShopOrderRepositoryProvider = subscribedShopOrderRepositoryProvider;
    this.postRequestHistoryRepositoryProvider = postRequestHistoryRepositoryProvider;
    this.locationSettingsProvider = locationSettingsProvider;
    this.geoInfoProvider = geoInfoProvider;
    this.valneRioConfigureProvider = valneRioConfigureProvider;
    this.couponNotificationUseCaseProvider = couponNotificationUseCaseProvider;
  }

  @Override
  public ClearLoginUserStateUseCase get() {
    // Java evaluates arguments left to right, so the providers are called in field order, from
    // application to couponNotificationUseCase. If one throws, the later providers are never
    // called and no use case is built. Nothing is cached, so every call returns a new
    // ClearLoginUserStateUseCase.
    return newInstance(applicationProvider.get(), subscribedShopRepositoryProvider.get(), subscribedShopOrderRepositoryProvider.get(), postRequestHistoryRepositoryProvider.get(), locationSettingsProvider.get(), geoInfoProvider.get(), valneRioConfigureProvider.get(), couponNotificationUseCaseProvider.get());
  }

  /**
   * Only wraps the eight providers; no dependency is resolved until get() is called.
   */
  public static ClearLoginUserStateUseCase_Factory create(Provider<Application> applicationProvider,
      Provider<SubscribedShopRepository> subscribedShopRepositoryProvider,
      Provider<SubscribedShopOrderRepository> subscribedShopOrderRepositoryProvider,
      Provider<PostRequestHistoryRepository> postRequestHistoryRepositoryProvider,
      Provider<LocationSettings> locationSettingsProvider, Provider<GeoInfo> geoInfoProvider,
      Provider<ValneRioConfigure> valneRioConfigureProvider,
      Provider<CouponNotificationUseCase> couponNotificationUseCaseProvider) {
    return new ClearLoginUserStateUseCase_Factory(applicationProvider, subscribedShopRepositoryProvider, subscribedShopOrderRepositoryProvider, postRequestHistoryRepositoryProvider, locationSettingsProvider, geoInfoProvider, valneRioConfigureProvider, couponNotificationUseCaseProvider);
  }

  /**
   * Every argument is passed by position, so this parameter order must match both get() and the
   * ClearLoginUserStateUseCase constructor. Code that already holds the eight objects can call
   * this directly and skip the providers.
   */
  public static ClearLoginUserStateUseCase newInstance(Application application,
      SubscribedShopRepository subscribedShopRepository,
      SubscribedShopOrderRepository subscribedShopOrderRepository,
      PostRequestHistoryRepository postRequestHistoryRepository, LocationSettings locationSettings,
      GeoInfo geoInfo, ValneRioConfigure valneRioConfigure,
      CouponNotificationUseCase couponNotificationUseCase) {
    return new ClearLoginUserStateUseCase(application, subscribedShopRepository, subscribedShopOrderRepository, postRequestHistoryRepository, locationSettings, geoInfo, valneRioConfigure, couponNotificationUseCase);
  }
}
