/*
 * Builds LogoutUseCase from eight dependencies: LoginHelper, the Application,
 * SubscribedShopRepository, PostRequestHistoryRepository, LocationSettings, GeoInfo,
 * ValneRioConfigure and CouponNotificationUseCase. create stores one provider for each, get()
 * resolves them in that order, and newInstance passes the results to the use case constructor by
 * position. It shares seven of these dependency types with ClearLoginUserStateUseCase_Factory, but
 * takes a LoginHelper where that factory takes a SubscribedShopOrderRepository.
 */
package jp.co.zenvera.android.bargain.usecase.auth;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.valnerio.ValneRioConfigure;
import jp.co.zenvera.android.bargain.core.android.util.LoginHelper;
import jp.co.zenvera.android.bargain.data.repository.postrequest.PostRequestHistoryRepository;
import jp.co.zenvera.android.bargain.data.repository.subscribedshop.SubscribedShopRepository;
import jp.co.zenvera.android.bargain.geoinfo.GeoInfo;
import jp.co.zenvera.android.bargain.locationsetting.LocationSettings;
import jp.co.zenvera.android.bargain.usecase.couponnotification.CouponNotificationUseCase;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class LogoutUseCase_Factory implements Factory<LogoutUseCase> {
  /**
   * Stored along with the seven other providers as final fields; none is resolved until get().
   */
  private final Provider<LoginHelper> loginHelperProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<SubscribedShopRepository> subscribedShopRepositoryProvider;

  private final Provider<PostRequestHistoryRepository> postRequestHistoryRepositoryProvider;

  private final Provider<LocationSettings> locationSettingsProvider;

  private final Provider<GeoInfo> geoInfoProvider;

  private final Provider<ValneRioConfigure> valneRioConfigureProvider;

  private final Provider<CouponNotificationUseCase> couponNotificationUseCaseProvider;

  /**
   * Private; instances come only from create. A null provider is accepted here and fails only when
   * get() dereferences it.
   */
  private LogoutUseCase_Factory(Provider<LoginHelper> loginHelperProvider,
      Provider<Application> applicationProvider,
      Provider<SubscribedShopRepository> subscribedShopRepositoryProvider,
      Provider<PostRequestHistoryRepository> postRequestHistoryRepositoryProvider,
      Provider<LocationSettings> locationSettingsProvider, Provider<GeoInfo> geoInfoProvider,
      Provider<ValneRioConfigure> valneRioConfigureProvider,
      Provider<CouponNotificationUseCase> couponNotificationUseCaseProvider) {
    this.loginHelperProvider = loginHelperProvider;
    this.applicationProvider = applicationProvider;
    this.subscribedShopRepositoryProvider = subscribedShopRepositoryProvider;
    this.postRequestHistoryRepositoryProvider = postRequestHistoryRepositoryProvider;
    this.locationSettingsProvider = locationSettingsProvider;
    this.geoInfoProvider = geoInfoProvider;
    this.valneRioConfigureProvider = valneRioConfigureProvider;
    this.couponNotificationUseCaseProvider = couponNotificationUseCaseProvider;
  }

  @Override
  public LogoutUseCase get() {
    // The providers are called left to right, from loginHelper to couponNotificationUseCase; if
    // one throws, the later ones are skipped. Each successful call returns a new LogoutUseCase,
    // because nothing is cached.
    return newInstance(loginHelperProvider.get(), applicationProvider.get(), subscribedShopRepositoryProvider.get(), postRequestHistoryRepositoryProvider.get(), locationSettingsProvider.get(), geoInfoProvider.get(), valneRioConfigureProvider.get(), couponNotificationUseCaseProvider.get());
  }

  /**
   * Only wraps the providers, so building the factory resolves none of the eight dependencies.
   */
  public static LogoutUseCase_Factory create(Provider<LoginHelper> loginHelperProvider,
      Provider<Application> applicationProvider,
      Provider<SubscribedShopRepository> subscribedShopRepositoryProvider,
      Provider<PostRequestHistoryRepository> postRequestHistoryRepositoryProvider,
      Provider<LocationSettings> locationSettingsProvider, Provider<GeoInfo> geoInfoProvider,
      Provider<ValneRioConfigure> valneRioConfigureProvider,
      Provider<CouponNotificationUseCase> couponNotificationUseCaseProvider) {
    return new LogoutUseCase_Factory(loginHelperProvider, applicationProvider, subscribedShopRepositoryProvider, postRequestHistoryRepositoryProvider, locationSettingsProvider, geoInfoProvider, valneRioConfigureProvider, couponNotificationUseCaseProvider);
  }

  /**
   * Takes already resolved objects in the same positional order that get() uses, so both must
   * change together if the LogoutUseCase constructor changes.
   */
  public static LogoutUseCase newInstance(LoginHelper loginHelper, Application application,
      SubscribedShopRepository subscribedShopRepository,
      PostRequestHistoryRepository postRequestHistoryRepository, LocationSettings locationSettings,
      GeoInfo geoInfo, ValneRioConfigure valneRioConfigure,
      CouponNotificationUseCase couponNotificationUseCase) {
    return new LogoutUseCase(loginHelper, application, subscribedShopRepository, postRequestHistoryRepository, locationSettings, geoInfo, valneRioConfigure, couponNotificationUseCase);
  }
}
