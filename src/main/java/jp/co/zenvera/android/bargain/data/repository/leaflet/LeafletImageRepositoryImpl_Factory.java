package jp.co.zenvera.android.bargain.data.repository.leaflet;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.source.leaflet.LeafletImageDataSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LeafletImageRepositoryImpl_Factory implements Factory<LeafletImageRepositoryImpl> {
  private Provider<LeafletImageDataSource> firstSourceProvider;

  private Provider<LeafletImageDataSource> secondSourceProvider;

  @Override
  public LeafletImageRepositoryImpl get() {
    // Both sources share one type, so only position distinguishes them: the first provider goes to
    // the first parameter. Reversing them still compiles yet swaps the sources.
    return newInstance(firstSourceProvider.get(), secondSourceProvider.get());
  }

  /**
   * The order here must match the constructor.
   */
  public static LeafletImageRepositoryImpl newInstance(LeafletImageDataSource firstSource,
      LeafletImageDataSource secondSource) {
    return new LeafletImageRepositoryImpl(firstSource, secondSource);
  }
}
