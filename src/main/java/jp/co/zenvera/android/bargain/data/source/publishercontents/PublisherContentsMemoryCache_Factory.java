/*
 * Supplies PublisherContentsMemoryCache instances, which need no dependencies, through one shared
 * factory object held in a lazily loaded holder class.
 */
package jp.co.zenvera.android.bargain.data.source.publishercontents;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton scope is recorded here only as metadata; get() below still constructs a new cache on
 * each call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PublisherContentsMemoryCache_Factory implements Factory<PublisherContentsMemoryCache> {
  @Override
  public PublisherContentsMemoryCache get() {
    return newInstance();
  }

  public static PublisherContentsMemoryCache_Factory create() {
    // The holder class is initialized on first access, so every create call returns the same
    // factory object.
    return InstanceHolder.INSTANCE;
  }

  public static PublisherContentsMemoryCache newInstance() {
    return new PublisherContentsMemoryCache();
  }

  private static final class InstanceHolder {
    private static final PublisherContentsMemoryCache_Factory INSTANCE = new PublisherContentsMemoryCache_Factory();
  }
}
