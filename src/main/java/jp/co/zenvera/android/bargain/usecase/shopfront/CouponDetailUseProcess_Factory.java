/*
 * Supplies CouponDetailUseProcess instances by wiring CouponRepository and
 * CouponUseHistoryRepository together with CheckShopSubscribedUseCase and SubscribeShopUseCase.
 * create() stores the four providers. Each get() resolves them in declaration order and passes
 * them, in the same order, to the constructor through newInstance. The factory keeps no state
 * besides those providers.
 */
package jp.co.zenvera.android.bargain.usecase.shopfront;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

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

  /**
   * The two use-case providers come after the repositories, so they are resolved last on each
   * get().
   */
  private final Provider<CheckShopSubscribedUseCase> checkShopSubscribedUseCaseProvider;

  private final Provider<SubscribeShopUseCase> subscribeShopUseCaseProvider;

  private CouponDetailUseProcess_Factory(Provider<CouponRepository> couponRepositoryProvider,
      Provider<CouponUseHistoryRepository> couponUseHistoryRepositoryProvider,
      Provider<CheckShopSubscribedUseCase> checkShopSubscribedUseCaseProvider,
      Provider<SubscribeShopUseCase> subscribeShopUseCaseProvider) {
    this.couponRepositoryProvider = couponRepositoryProvider;
    this.couponUseHistoryRepositoryProvider = couponUseHistoryRepositoryProvider;
    this.checkShopSubscribedUseCaseProvider = checkShopSubscribedUseCaseProvider;
    this.subscribeShopUseCaseProvider = subscribeShopUseCaseProvider;
  }

  @Override
  public CouponDetailUseProcess get() {
    // Order matters for failures: if the coupon repository provider throws, the history repository
    // and both use cases are never resolved, and no process object is built.
    return newInstance(couponRepositoryProvider.get(), couponUseHistoryRepositoryProvider.get(), checkShopSubscribedUseCaseProvider.get(), subscribeShopUseCaseProvider.get());
  }

  public static CouponDetailUseProcess_Factory create(
      Provider<CouponRepository> couponRepositoryProvider,
      Provider<CouponUseHistoryRepository> couponUseHistoryRepositoryProvider,
      Provider<CheckShopSubscribedUseCase> checkShopSubscribedUseCaseProvider,
      Provider<SubscribeShopUseCase> subscribeShopUseCaseProvider) {
    return new CouponDetailUseProcess_Factory(couponRepositoryProvider, couponUseHistoryRepositoryProvider, checkShopSubscribedUseCaseProvider, subscribeShopUseCaseProvider);
  }

  /**
   * Proxies {@link CouponDetailUseProcess#CouponDetailUseProcess(CouponRepository, CouponUseHistoryRepository, CheckShopSubscribedUseCase, SubscribeShopUseCase)}.
   */
  public static CouponDetailUseProcess newInstance(CouponRepository couponRepository,
      CouponUseHistoryRepository couponUseHistoryRepository,
      CheckShopSubscribedUseCase checkShopSubscribedUseCase,
      SubscribeShopUseCase subscribeShopUseCase) {
    // The four constructor parameters have distinct types, so if the constructor's parameter order
    // changes, this call fails to compile rather than silently swapping dependencies.
    return new CouponDetailUseProcess(couponRepository, couponUseHistoryRepository, checkShopSubscribedUseCase, subscribeShopUseCase);
  }
}
