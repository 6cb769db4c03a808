/*
 * Creates CouponPostedShopRepositoryImpl from a CouponPostedShopApiDataSource provider. The
 * private constructor leaves create as the entry point. Each get resolves the provider and passes
 * the API data source to newInstance, which calls the repository constructor.
 */
package jp.co.zenvera.android.bargain.data.repository.couponshop;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.source.couponshop.CouponPostedShopApiDataSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CouponPostedShopRepositoryImpl_Factory implements Factory<CouponPostedShopRepositoryImpl> {
  private final Provider<CouponPostedShopApiDataSource> sourceProvider;

  private CouponPostedShopRepositoryImpl_Factory(
      Provider<CouponPostedShopApiDataSource> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  public static CouponPostedShopRepositoryImpl newInstance(CouponPostedShopApiDataSource source) {
    return new CouponPostedShopRepositoryImpl(source);
  }

  @Override
  public CouponPostedShopRepositoryImpl get() {
    // The provider is called once per get, and this class does no caching, so each get call
    // returns its own repository object.
    return newInstance(sourceProvider.get());
  }

  public static CouponPostedShopRepositoryImpl_Factory create(
      Provider<CouponPostedShopApiDataSource> sourceProvider) {
    return new CouponPostedShopRepositoryImpl_Factory(sourceProvider);
  }
}
