/*
 * Produces LeafletCompareProductsRepositoryImpl from a provider of the compare-products API data
 * source. create stores the provider. Each get resolves it and builds a separate repository
 * through newInstance, so a new object is returned on every call.
 */
package jp.co.zenvera.android.bargain.data.repository.leafletcompare;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.source.leafletcompare.LeafletCompareLeafletProductsApiDataSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LeafletCompareProductsRepositoryImpl_Factory implements Factory<LeafletCompareProductsRepositoryImpl> {
  private final Provider<LeafletCompareLeafletProductsApiDataSource> sourceProvider;

  private LeafletCompareProductsRepositoryImpl_Factory(
      Provider<LeafletCompareLeafletProductsApiDataSource> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public LeafletCompareProductsRepositoryImpl get() {
    // The data source is looked up at this point, not in create, so building the factory has no
    // side effect on the source.
    return newInstance(sourceProvider.get());
  }

  public static LeafletCompareProductsRepositoryImpl_Factory create(
      Provider<LeafletCompareLeafletProductsApiDataSource> sourceProvider) {
    return new LeafletCompareProductsRepositoryImpl_Factory(sourceProvider);
  }

  public static LeafletCompareProductsRepositoryImpl newInstance(
      LeafletCompareLeafletProductsApiDataSource source) {
    return new LeafletCompareProductsRepositoryImpl(source);
  }
}
