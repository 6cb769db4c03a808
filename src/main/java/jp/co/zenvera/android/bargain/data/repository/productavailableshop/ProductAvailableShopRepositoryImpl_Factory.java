/*
 * Supplies ProductAvailableShopRepositoryImpl to Dagger. The factory keeps a
 * ProductAvailableShopDataSource provider, and get draws a source from it and builds the
 * repository through newInstance.
 */
package jp.co.zenvera.android.bargain.data.repository.productavailableshop;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.source.productavailableshop.ProductAvailableShopDataSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductAvailableShopRepositoryImpl_Factory implements Factory<ProductAvailableShopRepositoryImpl> {
  private final Provider<ProductAvailableShopDataSource> sourceProvider;

  // Called only from create. The provider is stored as is and is not invoked until get.
  private ProductAvailableShopRepositoryImpl_Factory(
      Provider<ProductAvailableShopDataSource> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public ProductAvailableShopRepositoryImpl get() {
    // Builds a fresh repository on each call from whatever source the provider returns at that
    // moment.
    return newInstance(sourceProvider.get());
  }

  public static ProductAvailableShopRepositoryImpl_Factory create(
      Provider<ProductAvailableShopDataSource> sourceProvider) {
    return new ProductAvailableShopRepositoryImpl_Factory(sourceProvider);
  }

  public static ProductAvailableShopRepositoryImpl newInstance(
      ProductAvailableShopDataSource source) {
    return new ProductAvailableShopRepositoryImpl(source);
  }
}
