/*
 * Produces CouponRepositoryImpl, which depends on a CouponDataSource and on a
 * CouponUseHistoryRepository. Both arrive through providers captured by create. get resolves them
 * and hands them to newInstance in constructor order. The history repository is itself supplied by
 * the graph, so building a coupon repository also requires that binding to resolve.
 */
package jp.co.zenvera.android.bargain.data.repository.coupon;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.repository.couponusehistory.CouponUseHistoryRepository;
import jp.co.zenvera.android.bargain.data.source.coupon.CouponDataSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CouponRepositoryImpl_Factory implements Factory<CouponRepositoryImpl> {
  private final Provider<CouponDataSource> sourceProvider;

  private final Provider<CouponUseHistoryRepository> couponUseHistoryRepositoryProvider;

  private CouponRepositoryImpl_Factory(Provider<CouponDataSource> sourceProvider,
      Provider<CouponUseHistoryRepository> couponUseHistoryRepositoryProvider) {
    this.sourceProvider = sourceProvider;
    this.couponUseHistoryRepositoryProvider = couponUseHistoryRepositoryProvider;
  }

  public static CouponRepositoryImpl newInstance(CouponDataSource source,
      CouponUseHistoryRepository couponUseHistoryRepository) {
    return new CouponRepositoryImpl(source, couponUseHistoryRepository);
  }

  @Override
  public CouponRepositoryImpl get() {
    // The data source is fetched before the history repository, since Java evaluates these
    // arguments left to right. Each call builds a new CouponRepositoryImpl.
    return newInstance(sourceProvider.get(), couponUseHistoryRepositoryProvider.get());
  }

  public static CouponRepositoryImpl_Factory create(Provider<CouponDataSource> sourceProvider,
      Provider<CouponUseHistoryRepository> couponUseHistoryRepositoryProvider) {
    return new CouponRepositoryImpl_Factory(sourceProvider, couponUseHistoryRepositoryProvider);
  }
}
