/*
 * Supplies CouponNotificationLocalDataSource to Dagger by wrapping a CouponNotificationDao
 * provider. get() pulls a DAO and passes it to newInstance. The result is the local input of
 * CouponNotificationRepositoryImpl_Factory.
 */
package jp.co.zenvera.android.bargain.data.source.couponnotification.local;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.database.dao.CouponNotificationDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CouponNotificationLocalDataSource_Factory implements Factory<CouponNotificationLocalDataSource> {
  private final Provider<CouponNotificationDao> daoProvider;

  public CouponNotificationLocalDataSource_Factory(Provider<CouponNotificationDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public CouponNotificationLocalDataSource get() {
    // The DAO is requested only when a data source is needed, not when the factory is created.
    // Each call builds a new source.
    return newInstance(daoProvider.get());
  }

  public static CouponNotificationLocalDataSource_Factory create(
      Provider<CouponNotificationDao> daoProvider) {
    return new CouponNotificationLocalDataSource_Factory(daoProvider);
  }

  public static CouponNotificationLocalDataSource newInstance(CouponNotificationDao dao) {
    return new CouponNotificationLocalDataSource(dao);
  }
}
