/*
 * Produces BrowseProductsWatchItemGroupsDefinitionRepositoryImpl from a RemoteConfigDataSource
 * provider. The private constructor leaves create as the only way to obtain the factory. get
 * resolves the provider and delegates construction to newInstance. The empty ScopeMetadata records
 * no scope for this binding.
 */
package jp.co.zenvera.android.bargain.data.repository.browseproducts;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.source.remoteconfig.RemoteConfigDataSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BrowseProductsWatchItemGroupsDefinitionRepositoryImpl_Factory implements Factory<BrowseProductsWatchItemGroupsDefinitionRepositoryImpl> {
  private final Provider<RemoteConfigDataSource> sourceProvider;

  private BrowseProductsWatchItemGroupsDefinitionRepositoryImpl_Factory(
      Provider<RemoteConfigDataSource> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  public static BrowseProductsWatchItemGroupsDefinitionRepositoryImpl newInstance(
      RemoteConfigDataSource source) {
    return new BrowseProductsWatchItemGroupsDefinitionRepositoryImpl(source);
  }

  @Override
  public BrowseProductsWatchItemGroupsDefinitionRepositoryImpl get() {
    // The provider is resolved at this point, so a data source is fetched on every request rather
    // than when the factory is created.
    return newInstance(sourceProvider.get());
  }

  public static BrowseProductsWatchItemGroupsDefinitionRepositoryImpl_Factory create(
      Provider<RemoteConfigDataSource> sourceProvider) {
    return new BrowseProductsWatchItemGroupsDefinitionRepositoryImpl_Factory(sourceProvider);
  }
}
