/*
 * Produces CouponDetailDataRequester objects from six call-time values (shop id, coupon id, coupon
 * type, bargain date and two lists) plus four injected services held as Providers. get resolves
 * the services on each call and passes everything to newInstance, which calls the constructor with
 * the call-time values first and the services last. CouponDetailDataRequester_Factory_Impl wraps
 * this class to expose it as CouponDetailDataRequester.Factory.
 */
package jp.co.zenvera.android.bargain.coupondetail.process;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.repository.coupon.CouponRepository;
import jp.co.zenvera.android.bargain.data.repository.couponusehistory.CouponUseHistoryRepository;
import jp.co.zenvera.android.bargain.model.CouponType;
import jp.co.zenvera.android.bargain.model.enums.BargainDate;
import jp.co.zenvera.android.bargain.usecase.subscribedshop.check.CheckShopSubscribedUseCase;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("jp.co.zenvera.android.bargain.di.IoDispatcher")
@DaggerGenerated
public final class CouponDetailDataRequester_Factory {
  private final Provider<CouponRepository> couponRepositoryProvider;

  private final Provider<CouponUseHistoryRepository> couponUseHistoryRepositoryProvider;

  private final Provider<CheckShopSubscribedUseCase> checkShopSubscribedUseCaseProvider;

  /**
   * Carries the IoDispatcher qualifier listed above, so the requester is handed that dispatcher
   * and not an unqualified one.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public CouponDetailDataRequester_Factory(Provider<CouponRepository> couponRepositoryProvider,
      Provider<CouponUseHistoryRepository> couponUseHistoryRepositoryProvider,
      Provider<CheckShopSubscribedUseCase> checkShopSubscribedUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.couponRepositoryProvider = couponRepositoryProvider;
    this.couponUseHistoryRepositoryProvider = couponUseHistoryRepositoryProvider;
    this.checkShopSubscribedUseCaseProvider = checkShopSubscribedUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * headerImages and otherBargains are raw Lists passed through unchecked, so a swap or a null is
   * not caught here.
   */
  public CouponDetailDataRequester get(long shopId, String couponId, CouponType couponType,
      BargainDate bargainDate, List headerImages,
      List otherBargains) {
    // Providers are resolved in field order after the call-time values. If one of them throws,
    // construction stops before the constructor runs.
    return newInstance(shopId, couponId, couponType, bargainDate, headerImages, otherBargains, couponRepositoryProvider.get(), couponUseHistoryRepositoryProvider.get(), checkShopSubscribedUseCaseProvider.get(), dispatcherProvider.get());
  }

  public static CouponDetailDataRequester_Factory create(
      Provider<CouponRepository> couponRepositoryProvider,
      Provider<CouponUseHistoryRepository> couponUseHistoryRepositoryProvider,
      Provider<CheckShopSubscribedUseCase> checkShopSubscribedUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new CouponDetailDataRequester_Factory(couponRepositoryProvider, couponUseHistoryRepositoryProvider, checkShopSubscribedUseCaseProvider, dispatcherProvider);
  }

  /**
   * Unlike the view model factory, this one puts the call-time values first and the services after
   * them. Keep this order in step with the CouponDetailDataRequester constructor.
   */
  public static CouponDetailDataRequester newInstance(long shopId, String couponId,
      CouponType couponType, BargainDate bargainDate,
      List headerImages, List otherBargains,
      CouponRepository couponRepository, CouponUseHistoryRepository couponUseHistoryRepository,
      CheckShopSubscribedUseCase checkShopSubscribedUseCase, CoroutineDispatcher dispatcher) {
    return new CouponDetailDataRequester(shopId, couponId, couponType, bargainDate, headerImages, otherBargains, couponRepository, couponUseHistoryRepository, checkShopSubscribedUseCase, dispatcher);
  }
}
