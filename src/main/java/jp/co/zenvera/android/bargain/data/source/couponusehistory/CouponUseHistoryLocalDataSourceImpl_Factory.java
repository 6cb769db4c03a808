/*
 * Supplies CouponUseHistoryLocalDataSourceImpl to Dagger by wrapping a CouponUseHistoryDao
 * provider. get() resolves the DAO only when called, and newInstance passes it to the constructor.
 */
package jp.co.zenvera.android.bargain.data.source.couponusehistory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.database.dao.CouponUseHistoryDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CouponUseHistoryLocalDataSourceImpl_Factory implements Factory<CouponUseHistoryLocalDataSourceImpl> {
  private final Provider<CouponUseHistoryDao> daoProvider;

  public CouponUseHistoryLocalDataSourceImpl_Factory(Provider<CouponUseHistoryDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public CouponUseHistoryLocalDataSourceImpl get() {
    // Each call makes one DAO lookup and builds one new data source. Whether the DAO itself is
    // shared depends on its own binding.
    return newInstance(daoProvider.get());
  }

  public static CouponUseHistoryLocalDataSourceImpl_Factory create(
      Provider<CouponUseHistoryDao> daoProvider) {
    return new CouponUseHistoryLocalDataSourceImpl_Factory(daoProvider);
  }

  /**
   * Static, so the source can be built from a DAO already in hand.
   */
  public static CouponUseHistoryLocalDataSourceImpl newInstance(CouponUseHistoryDao dao) {
    return new CouponUseHistoryLocalDataSourceImpl(dao);
  }
}
