/*
 * Creates PublisherContentsLocalDataSource objects that combine a PublisherContentsMemoryCache
 * with a SessionIdDataStore. create keeps the two providers, and get() resolves the cache first,
 * then the data store, passing both to newInstance. The factory holds no instance of its own, so
 * whether the cache is shared across data sources is up to the cache provider.
 */
package jp.co.zenvera.android.bargain.data.source.publishercontents;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.preferences.SessionIdDataStore;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PublisherContentsLocalDataSource_Factory implements Factory<PublisherContentsLocalDataSource> {
  // Source of the memory cache. The cache's own factory carries singleton scope metadata, but
  // sharing still depends on what this provider returns.
  private final Provider<PublisherContentsMemoryCache> cacheProvider;

  private final Provider<SessionIdDataStore> sessionIdDataStoreProvider;

  private PublisherContentsLocalDataSource_Factory(
      Provider<PublisherContentsMemoryCache> cacheProvider,
      Provider<SessionIdDataStore> sessionIdDataStoreProvider) {
    this.cacheProvider = cacheProvider;
    this.sessionIdDataStoreProvider = sessionIdDataStoreProvider;
  }

  @Override
  public PublisherContentsLocalDataSource get() {
    return newInstance(cacheProvider.get(), sessionIdDataStoreProvider.get());
  }

  public static PublisherContentsLocalDataSource_Factory create(
      Provider<PublisherContentsMemoryCache> cacheProvider,
      Provider<SessionIdDataStore> sessionIdDataStoreProvider) {
    return new PublisherContentsLocalDataSource_Factory(cacheProvider, sessionIdDataStoreProvider);
  }

  public static PublisherContentsLocalDataSource newInstance(PublisherContentsMemoryCache cache,
      SessionIdDataStore sessionIdDataStore) {
    return new PublisherContentsLocalDataSource(cache, sessionIdDataStore);
  }
}
