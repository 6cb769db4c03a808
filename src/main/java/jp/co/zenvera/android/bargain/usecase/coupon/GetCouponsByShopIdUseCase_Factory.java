/*
 * Builds GetCouponsByShopIdUseCase objects for Dagger from a single CouponRepository provider.
 * get() resolves the repository and forwards it to newInstance.
 */
package jp.co.zenvera.android.bargain.usecase.coupon;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.repository.coupon.CouponRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetCouponsByShopIdUseCase_Factory implements Factory<GetCouponsByShopIdUseCase> {
  private final Provider<CouponRepository> repositoryProvider;

  /**
   * Only keeps the provider; the repository is not requested until get() runs, so constructing the
   * factory never touches repository setup.
   */
  public GetCouponsByShopIdUseCase_Factory(Provider<CouponRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCouponsByShopIdUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetCouponsByShopIdUseCase_Factory create(
      Provider<CouponRepository> repositoryProvider) {
    return new GetCouponsByShopIdUseCase_Factory(repositoryProvider);
  }

  /**
   * Forwards the repository unchanged to the constructor.
   */
  public static GetCouponsByShopIdUseCase newInstance(CouponRepository repository) {
    return new GetCouponsByShopIdUseCase(repository);
  }
}
