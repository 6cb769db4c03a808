/*
 * Assembles GetCouponRelatedShopListUseCase objects for Dagger from three dependencies: a
 * CouponRepository, a SubscribedShopRepository and a GetCoordinateUseCase. The constructor or
 * create stores the three providers, and they are resolved only inside get(). get() reads them in
 * the order coupon repository, subscribed shop repository, coordinate use case, and passes the
 * results to newInstance in that same order. newInstance calls the use case constructor directly,
 * so it also works with objects obtained elsewhere.
 */
package jp.co.zenvera.android.bargain.usecase.coupon.relatedshop;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.repository.coupon.CouponRepository;
import jp.co.zenvera.android.bargain.data.repository.subscribedshop.SubscribedShopRepository;
import jp.co.zenvera.android.bargain.usecase.GetCoordinateUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetCouponRelatedShopListUseCase_Factory implements Factory<GetCouponRelatedShopListUseCase> {
  private final Provider<CouponRepository> couponRepositoryProvider;

  private final Provider<SubscribedShopRepository> subscribedShopRepositoryProvider;

  private final Provider<GetCoordinateUseCase> coordinateUseCaseProvider;

  /**
   * No provider is checked for null here, so a missing one shows up as a NullPointerException on
   * the first get().
   */
  public GetCouponRelatedShopListUseCase_Factory(
      Provider<CouponRepository> couponRepositoryProvider,
      Provider<SubscribedShopRepository> subscribedShopRepositoryProvider,
      Provider<GetCoordinateUseCase> coordinateUseCaseProvider) {
    this.couponRepositoryProvider = couponRepositoryProvider;
    this.subscribedShopRepositoryProvider = subscribedShopRepositoryProvider;
    this.coordinateUseCaseProvider = coordinateUseCaseProvider;
  }

  @Override
  public GetCouponRelatedShopListUseCase get() {
    // Java evaluates arguments left to right, so if one provider throws, the providers listed
    // after it are never queried.
    return newInstance(couponRepositoryProvider.get(), subscribedShopRepositoryProvider.get(), coordinateUseCaseProvider.get());
  }

  public static GetCouponRelatedShopListUseCase_Factory create(
      Provider<CouponRepository> couponRepositoryProvider,
      Provider<SubscribedShopRepository> subscribedShopRepositoryProvider,
      Provider<GetCoordinateUseCase> coordinateUseCaseProvider) {
    return new GetCouponRelatedShopListUseCase_Factory(couponRepositoryProvider, subscribedShopRepositoryProvider, coordinateUseCaseProvider);
  }

  public static GetCouponRelatedShopListUseCase newInstance(CouponRepository couponRepository,
      SubscribedShopRepository subscribedShopRepository,
      GetCoordinateUseCase coordinateUseCase) {
    return new GetCouponRelatedShopListUseCase(couponRepository, subscribedShopRepository, coordinateUseCase);
  }
}
