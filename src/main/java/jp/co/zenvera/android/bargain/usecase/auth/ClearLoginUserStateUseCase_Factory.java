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

/**
 * Creates a new ClearLoginUserStateUseCase on every get(). Each call pulls all eight dependencies
 * from their providers again.
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class ClearLoginUserStateUseCase_Factory implements Factory<ClearLoginUserStateUseCase> {
  private Provider<Application> applicationProvider;

  private Provider<SubscribedShopRepository> subscribedShopRepositoryProvider;

  private Provider<SubscribedShopOrderRepository> subscribedShopOrderRepositoryProvider;

  private Provider<PostRequestHistoryRepository> postRequestHistoryRepositoryProvider;

  private Provider<LocationSettings> locationSettingsProvider;

  private Provider<GeoInfo> geoInfoProvider;

  private Provider<ValneRioConfigure> valneRioConfigureProvider;

  private Provider<CouponNotificationUseCase> couponNotificationUseCaseProvider;

  @Override
  public ClearLoginUserStateUseCase get() {
    // Java evaluates arguments left to right, so the providers are called in this order. If one
    // throws, the later providers are never called and the constructor never runs.
    return newInstance(applicationProvider.get(), subscribedShopRepositoryProvider.get(), subscribedShopOrderRepositoryProvider.get(), postRequestHistoryRepositoryProvider.get(), locationSettingsProvider.get(), geoInfoProvider.get(), valneRioConfigureProvider.get(), couponNotificationUseCaseProvider.get());
  }

  /**
   * The parameter order must match the ClearLoginUserStateUseCase constructor and the argument
   * order in get().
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
