/*
 * Builds AdNetworkInfoRepositoryImpl from two AdNetworkInfoDataSource objects, each from its own
 * provider. create stores both providers, and each get() reads the primary then the secondary
 * provider and passes the pair to newInstance for the constructor. Every call produces a new
 * repository.
 */
package jp.co.zenvera.android.bargain.data.repository.advertisements;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.source.advertisements.AdNetworkInfoDataSource;

@ScopeMetadata
@QualifierMetadata({"jp.co.zenvera.android.bargain.data.di.qualifier.Local", "jp.co.zenvera.android.bargain.data.di.qualifier.Remote"})
@DaggerGenerated
public final class AdNetworkInfoRepositoryImpl_Factory implements Factory<AdNetworkInfoRepositoryImpl> {
  // Both providers have the same type and are tagged Local and Remote in the qualifier annotation.
  // The role of each is fixed only by its position in create, so swapping them compiles without
  // error.
  private final Provider<AdNetworkInfoDataSource> primarySourceProvider;

  private final Provider<AdNetworkInfoDataSource> secondarySourceProvider;

  private AdNetworkInfoRepositoryImpl_Factory(
      Provider<AdNetworkInfoDataSource> primarySourceProvider,
      Provider<AdNetworkInfoDataSource> secondarySourceProvider) {
    this.primarySourceProvider = primarySourceProvider;
    this.secondarySourceProvider = secondarySourceProvider;
  }

  @Override
  public AdNetworkInfoRepositoryImpl get() {
    return newInstance(primarySourceProvider.get(), secondarySourceProvider.get());
  }

  public static AdNetworkInfoRepositoryImpl_Factory create(
      Provider<AdNetworkInfoDataSource> primarySourceProvider,
      Provider<AdNetworkInfoDataSource> secondarySourceProvider) {
    return new AdNetworkInfoRepositoryImpl_Factory(primarySourceProvider, secondarySourceProvider);
  }

  public static AdNetworkInfoRepositoryImpl newInstance(AdNetworkInfoDataSource primarySource,
      AdNetworkInfoDataSource secondarySource) {
    return new AdNetworkInfoRepositoryImpl(primarySource, secondarySource);
  }
}
