/*
 * Builds CouponListDataRequester objects from one caller-supplied posterImageRequestConfigs list
 * plus seven dependencies taken from Dagger providers: a use case, four repositories, an ad
 * manager and a coroutine dispatcher. The QualifierMetadata annotation records the IoDispatcher
 * qualifier, so the dispatcher binding must carry that qualifier rather than be any
 * CoroutineDispatcher. Callers hold one factory made by create and call get once per requester.
 * Each get reads every provider again. CouponListDataRequester_Factory_Impl exposes this class
 * through the CouponListDataRequester.Factory type.
 */
package jp.co.zenvera.android.bargain.couponlist.process;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.ad.manager.AdManager;
import jp.co.zenvera.android.bargain.data.repository.coupon.CouponRepository;
import jp.co.zenvera.android.bargain.data.repository.couponshop.CouponPostedShopRepository;
import jp.co.zenvera.android.bargain.data.repository.couponusehistory.CouponUseHistoryRepository;
import jp.co.zenvera.android.bargain.data.repository.subscribedshop.SubscribedShopRepository;
import jp.co.zenvera.android.bargain.usecase.coupon.postedshop.GetCouponPostedShopsUseCase;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("jp.co.zenvera.android.bargain.di.IoDispatcher")
@DaggerGenerated
@SuppressWarnings("KotlinInternal")
public final class CouponListDataRequester_Factory {
  /**
   * Supplies the use case that loads shops with posted coupons. The same use case type is injected
   * into the posted-shop list view model.
   */
  private final Provider<GetCouponPostedShopsUseCase> getCouponPostedShopsUseCaseProvider;

  private final Provider<CouponRepository> couponRepositoryProvider;

  private final Provider<CouponPostedShopRepository> couponPostedShopRepositoryProvider;

  private final Provider<CouponUseHistoryRepository> couponUseHistoryRepositoryProvider;

  /**
   * Subscribed-shop data is also injected into the posted-shop list view model's factory, so both
   * screens read from the same repository type.
   */
  private final Provider<SubscribedShopRepository> subscribedShopRepositoryProvider;

  private final Provider<AdManager> adManagerProvider;

  /**
   * Supplies the dispatcher qualified as IoDispatcher. It becomes the constructor's last argument.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private CouponListDataRequester_Factory(
      Provider<GetCouponPostedShopsUseCase> getCouponPostedShopsUseCaseProvider,
      Provider<CouponRepository> couponRepositoryProvider,
      Provider<CouponPostedShopRepository> couponPostedShopRepositoryProvider,
      Provider<CouponUseHistoryRepository> couponUseHistoryRepositoryProvider,
      Provider<SubscribedShopRepository> subscribedShopRepositoryProvider,
      Provider<AdManager> adManagerProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.getCouponPostedShopsUseCaseProvider = getCouponPostedShopsUseCaseProvider;
    this.couponRepositoryProvider = couponRepositoryProvider;
    this.couponPostedShopRepositoryProvider = couponPostedShopRepositoryProvider;
    this.couponUseHistoryRepositoryProvider = couponUseHistoryRepositoryProvider;
    this.subscribedShopRepositoryProvider = subscribedShopRepositoryProvider;
    this.adManagerProvider = adManagerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * Unlike the coupon list view-model factory, this puts the caller's list first, before all
   * provided values. The seven provided values follow in field order.
   */
  public CouponListDataRequester get(List posterImageRequestConfigs) {
    return newInstance(posterImageRequestConfigs, getCouponPostedShopsUseCaseProvider.get(), couponRepositoryProvider.get(), couponPostedShopRepositoryProvider.get(), couponUseHistoryRepositoryProvider.get(), subscribedShopRepositoryProvider.get(), adManagerProvider.get(), ioDispatcherProvider.get());
  }

  public static CouponListDataRequester_Factory create(
      Provider<GetCouponPostedShopsUseCase> getCouponPostedShopsUseCaseProvider,
      Provider<CouponRepository> couponRepositoryProvider,
      Provider<CouponPostedShopRepository> couponPostedShopRepositoryProvider,
      Provider<CouponUseHistoryRepository> couponUseHistoryRepositoryProvider,
      Provider<SubscribedShopRepository> subscribedShopRepositoryProvider,
      Provider<AdManager> adManagerProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new CouponListDataRequester_Factory(getCouponPostedShopsUseCaseProvider, couponRepositoryProvider, couponPostedShopRepositoryProvider, couponUseHistoryRepositoryProvider, subscribedShopRepositoryProvider, adManagerProvider, ioDispatcherProvider);
  }

  /**
   * Static, so code with ready instances can build a requester directly without providers. The
   * parameter order mirrors the constructor exactly, list first and dispatcher last.
   */
  public static CouponListDataRequester newInstance(
      List posterImageRequestConfigs,
      GetCouponPostedShopsUseCase getCouponPostedShopsUseCase, CouponRepository couponRepository,
      CouponPostedShopRepository couponPostedShopRepository,
      CouponUseHistoryRepository couponUseHistoryRepository,
      SubscribedShopRepository subscribedShopRepository, AdManager adManager,
      CoroutineDispatcher ioDispatcher) {
    return new CouponListDataRequester(posterImageRequestConfigs, getCouponPostedShopsUseCase, couponRepository, couponPostedShopRepository, couponUseHistoryRepository, subscribedShopRepository, adManager, ioDispatcher);
  }
}
