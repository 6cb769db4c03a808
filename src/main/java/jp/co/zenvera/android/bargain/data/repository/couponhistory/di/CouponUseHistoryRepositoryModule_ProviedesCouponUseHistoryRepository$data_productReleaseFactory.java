/*
 * Turns a module method into a factory for CouponUseHistoryRepository. create captures a provider
 * of CouponUseHistoryLocalDataSource. get resolves that provider and passes the local source to
 * the static method, which delegates to the module's INSTANCE. Unlike the constructor-based
 * factories, the object returned is whatever the module method builds, and a null result is
 * rejected instead of returned.
 */
package jp.co.zenvera.android.bargain.data.repository.couponhistory.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.repository.couponusehistory.CouponUseHistoryRepository;
import jp.co.zenvera.android.bargain.data.source.couponusehistory.CouponUseHistoryLocalDataSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CouponUseHistoryRepositoryModule_ProviedesCouponUseHistoryRepository$data_productReleaseFactory implements Factory<CouponUseHistoryRepository> {
  /**
   * Resolved on each get call, so the local data source is requested anew every time.
   */
  private final Provider<CouponUseHistoryLocalDataSource> localProvider;

  private CouponUseHistoryRepositoryModule_ProviedesCouponUseHistoryRepository$data_productReleaseFactory(Provider<CouponUseHistoryLocalDataSource> localProvider) {
    this.localProvider = localProvider;
  }

  public static CouponUseHistoryRepositoryModule_ProviedesCouponUseHistoryRepository$data_productReleaseFactory create(Provider<CouponUseHistoryLocalDataSource> localProvider) {
    return new CouponUseHistoryRepositoryModule_ProviedesCouponUseHistoryRepository$data_productReleaseFactory(localProvider);
  }

  /**
   * Calls provideRepository on the module's INSTANCE field, so no module object is created here.
   * The result passes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static CouponUseHistoryRepository proviedesCouponUseHistoryRepository$data_productRelease(
      CouponUseHistoryLocalDataSource local) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so get never hands a null repository to the graph.
    return Preconditions.checkNotNullFromProvides(CouponUseHistoryRepositoryModule.INSTANCE.proviedesCouponUseHistoryRepository$data_productRelease(local));
  }

  @Override
  public CouponUseHistoryRepository get() {
    return proviedesCouponUseHistoryRepository$data_productRelease(localProvider.get());
  }
}
