/*
 * Creates GetCouponPostedShopsUseCaseImpl instances for Dagger using a provider of
 * CouponPostedShopRepository. get() fetches the repository and passes it through newInstance to
 * the constructor.
 */
package jp.co.zenvera.android.bargain.usecase.coupon.postedshop;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.repository.couponshop.CouponPostedShopRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetCouponPostedShopsUseCaseImpl_Factory implements Factory<GetCouponPostedShopsUseCaseImpl> {
  private final Provider<CouponPostedShopRepository> repositoryProvider;

  public GetCouponPostedShopsUseCaseImpl_Factory(
      Provider<CouponPostedShopRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Each call asks the provider again and returns a fresh use case object.
   */
  @Override
  public GetCouponPostedShopsUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Static entry point that wraps the given provider in a new factory, with the same effect as
   * calling the public constructor.
   */
  public static GetCouponPostedShopsUseCaseImpl_Factory create(
      Provider<CouponPostedShopRepository> repositoryProvider) {
    return new GetCouponPostedShopsUseCaseImpl_Factory(repositoryProvider);
  }

  public static GetCouponPostedShopsUseCaseImpl newInstance(
      CouponPostedShopRepository repository) {
    return new GetCouponPostedShopsUseCaseImpl(repository);
  }
}
