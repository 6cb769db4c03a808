/*
 * Supplies CouponNotificationRepositoryImpl to Dagger by combining a
 * CouponNotificationFrameworkDataSource and a CouponNotificationLocalDataSource. Those two types
 * are themselves built by the factories in the framework and local subpackages. Between them,
 * those factories need an Application, a CouponNotificationFrameworkDataSourceIntentProvider and a
 * CouponNotificationDao. This factory only stores the two providers; get() resolves them and
 * newInstance joins them into the repository.
 */
package jp.co.zenvera.android.bargain.data.source.couponnotification;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.source.couponnotification.framework.CouponNotificationFrameworkDataSource;
import jp.co.zenvera.android.bargain.data.source.couponnotification.local.CouponNotificationLocalDataSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CouponNotificationRepositoryImpl_Factory implements Factory<CouponNotificationRepositoryImpl> {
  private final Provider<CouponNotificationFrameworkDataSource> frameworkDataSourceProvider;

  private final Provider<CouponNotificationLocalDataSource> localDataSourceProvider;

  public CouponNotificationRepositoryImpl_Factory(
      Provider<CouponNotificationFrameworkDataSource> frameworkDataSourceProvider,
      Provider<CouponNotificationLocalDataSource> localDataSourceProvider) {
    this.frameworkDataSourceProvider = frameworkDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public CouponNotificationRepositoryImpl get() {
    // The framework source is resolved before the local one. The repository is rebuilt on every
    // call, since nothing here caches it.
    return newInstance(frameworkDataSourceProvider.get(), localDataSourceProvider.get());
  }

  public static CouponNotificationRepositoryImpl_Factory create(
      Provider<CouponNotificationFrameworkDataSource> frameworkDataSourceProvider,
      Provider<CouponNotificationLocalDataSource> localDataSourceProvider) {
    return new CouponNotificationRepositoryImpl_Factory(frameworkDataSourceProvider, localDataSourceProvider);
  }

  /**
   * Static entry for building the repository directly from data sources that are already
   * constructed.
   */
  public static CouponNotificationRepositoryImpl newInstance(
      CouponNotificationFrameworkDataSource frameworkDataSource,
      CouponNotificationLocalDataSource localDataSource) {
    return new CouponNotificationRepositoryImpl(frameworkDataSource, localDataSource);
  }
}
