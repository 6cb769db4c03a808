/*
 * Creates GetCouponsWithIdsUseCaseImpl from a provider of the coupon repository. create keeps the
 * provider. get resolves the repository each time and passes it to newInstance, which calls the
 * constructor.
 */
package jp.co.zenvera.android.bargain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.repository.coupon.CouponRepository;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class GetCouponsWithIdsUseCaseImpl_Factory implements Factory<GetCouponsWithIdsUseCaseImpl> {
    private final Provider<CouponRepository> repositoryProvider;

    private GetCouponsWithIdsUseCaseImpl_Factory(Provider<CouponRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override // javax.inject.Provider
    public GetCouponsWithIdsUseCaseImpl get() {
        // A new use case object is made on each call, holding whatever repository the provider
        // returns at that moment.
        return newInstance(this.repositoryProvider.get());
    }

    public static GetCouponsWithIdsUseCaseImpl_Factory create(
            Provider<CouponRepository> repositoryProvider) {
        return new GetCouponsWithIdsUseCaseImpl_Factory(repositoryProvider);
    }

    /**
     * Builds the use case straight from a repository, without going through the provider.
     */
    public static GetCouponsWithIdsUseCaseImpl newInstance(CouponRepository couponRepository) {
        return new GetCouponsWithIdsUseCaseImpl(couponRepository);
    }
}
