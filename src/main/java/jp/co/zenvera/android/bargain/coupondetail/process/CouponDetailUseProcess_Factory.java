/*
 * Builds CouponDetailUseProcess from five injected services: coupon and coupon-use-history
 * repositories, the shop-subscription check and subscribe use cases, and an AdjustManager. It
 * takes no call-time values, so it implements Factory and can stand behind a plain Provider such
 * as the useProcessProvider that CouponDetailViewModelImpl_Factory resolves. get resolves each
 * provider and hands the results to newInstance, which calls the constructor in the same order.
 */
package jp.co.zenvera.android.bargain.coupondetail.process;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.adjust.AdjustManager;
import jp.co.zenvera.android.bargain.data.repository.coupon.CouponRepository;
import jp.co.zenvera.android.bargain.data.repository.couponusehistory.CouponUseHistoryRepository;
import jp.co.zenvera.android.bargain.usecase.subscribedshop.check.CheckShopSubscribedUseCase;
import jp.co.zenvera.android.bargain.usecase.subscribedshop.subscribe.SubscribeShopUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CouponDetailUseProcess_Factory implements Factory<CouponDetailUseProcess> {
  private final Provider<CouponRepository> couponRepositoryProvider;

  private final Provider<CouponUseHistoryRepository> couponUseHistoryRepositoryProvider;

  private final Provider<CheckShopSubscribedUseCase> checkShopSubscribedUseCaseProvider;

  private final Provider<SubscribeShopUseCase> subscribeShopUseCaseProvider;

  private final Provider<AdjustManager> adjustManagerProvider;

  public CouponDetailUseProcess_Factory(Provider<CouponRepository> couponRepositoryProvider,
      Provider<CouponUseHistoryRepository> couponUseHistoryRepositoryProvider,
      Provider<CheckShopSubscribedUseCase> checkShopSubscribedUseCaseProvider,
      Provider<SubscribeShopUseCase> subscribeShopUseCaseProvider,
      Provider<AdjustManager> adjustManagerProvider) {
    this.couponRepositoryProvider = couponRepositoryProvider;
    this.couponUseHistoryRepositoryProvider = couponUseHistoryRepositoryProvider;
    this.checkShopSubscribedUseCaseProvider = checkShopSubscribedUseCaseProvider;
    this.subscribeShopUseCaseProvider = subscribeShopUseCaseProvider;
    this.adjustManagerProvider = adjustManagerProvider;
  }

  @Override
  public CouponDetailUseProcess get() {
    // No instance is kept, so each get builds a new CouponDetailUseProcess. Any view model built
    // through a provider backed by this factory gets its own copy.
    return newInstance(couponRepositoryProvider.get(), couponUseHistoryRepositoryProvider.get(), checkShopSubscribedUseCaseProvider.get(), subscribeShopUseCaseProvider.get(), adjustManagerProvider.get());
  }

  public static CouponDetailUseProcess_Factory create(
      Provider<CouponRepository> couponRepositoryProvider,
      Provider<CouponUseHistoryRepository> couponUseHistoryRepositoryProvider,
      Provider<CheckShopSubscribedUseCase> checkShopSubscribedUseCaseProvider,
      Provider<SubscribeShopUseCase> subscribeShopUseCaseProvider,
      Provider<AdjustManager> adjustManagerProvider) {
    return new CouponDetailUseProcess_Factory(couponRepositoryProvider, couponUseHistoryRepositoryProvider, checkShopSubscribedUseCaseProvider, subscribeShopUseCaseProvider, adjustManagerProvider);
  }

  /**
   * Order is repositories, then use cases, then AdjustManager. The two repositories differ in
   * type, as do the two use cases, so reordering them fails to compile instead of binding the
   * wrong service.
   */
  public static CouponDetailUseProcess newInstance(CouponRepository couponRepository,
      CouponUseHistoryRepository couponUseHistoryRepository,
      CheckShopSubscribedUseCase checkShopSubscribedUseCase,
      SubscribeShopUseCase subscribeShopUseCase, AdjustManager adjustManager) {
    return new CouponDetailUseProcess(couponRepository, couponUseHistoryRepository, checkShopSubscribedUseCase, subscribeShopUseCase, adjustManager);
  }
}
