/*
 * Builds TopSectionContentRepositoryImpl from two differently typed sources: a
 * TopSectionContentApiDataSource and a CouponUseHistoryLocalDataSource. create stores their
 * providers, get reads both on each call and passes them to newInstance, and newInstance calls the
 * constructor. Nothing is cached, so every get call yields a new repository built from whatever
 * the providers return at that time.
 */
package jp.co.zenvera.android.bargain.data.repository.top;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.source.couponusehistory.CouponUseHistoryLocalDataSource;
import jp.co.zenvera.android.bargain.data.source.top.TopSectionContentApiDataSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TopSectionContentRepositoryImpl_Factory implements Factory<TopSectionContentRepositoryImpl> {
  // Supplies the first constructor argument.
  private final Provider<TopSectionContentApiDataSource> topSectionContentApiDataSourceProvider;

  private final Provider<CouponUseHistoryLocalDataSource> couponUseHistoryLocalDataSourceProvider;

  private TopSectionContentRepositoryImpl_Factory(
      Provider<TopSectionContentApiDataSource> topSectionContentApiDataSourceProvider,
      Provider<CouponUseHistoryLocalDataSource> couponUseHistoryLocalDataSourceProvider) {
    this.topSectionContentApiDataSourceProvider = topSectionContentApiDataSourceProvider;
    this.couponUseHistoryLocalDataSourceProvider = couponUseHistoryLocalDataSourceProvider;
  }

  @Override
  public TopSectionContentRepositoryImpl get() {
    // The API source provider is read before the coupon history provider, and if either throws, no
    // repository is built.
    return newInstance(topSectionContentApiDataSourceProvider.get(), couponUseHistoryLocalDataSourceProvider.get());
  }

  public static TopSectionContentRepositoryImpl_Factory create(
      Provider<TopSectionContentApiDataSource> topSectionContentApiDataSourceProvider,
      Provider<CouponUseHistoryLocalDataSource> couponUseHistoryLocalDataSourceProvider) {
    return new TopSectionContentRepositoryImpl_Factory(topSectionContentApiDataSourceProvider, couponUseHistoryLocalDataSourceProvider);
  }

  // The two parameters have different types, so passing them in the wrong order fails to compile
  // rather than mixing them up.
  public static TopSectionContentRepositoryImpl newInstance(
      TopSectionContentApiDataSource topSectionContentApiDataSource,
      CouponUseHistoryLocalDataSource couponUseHistoryLocalDataSource) {
    return new TopSectionContentRepositoryImpl(topSectionContentApiDataSource, couponUseHistoryLocalDataSource);
  }
}
