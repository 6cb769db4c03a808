/*
 * Builds LeafletImageRepositoryImpl from two LeafletImageDataSource providers. get resolves the
 * first and then the second, and newInstance passes them to the constructor in that order. No
 * instance is retained, so each get returns a new repository.
 */
package jp.co.zenvera.android.bargain.data.repository.leaflet;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.source.leaflet.LeafletImageDataSource;

@ScopeMetadata
@QualifierMetadata({"jp.co.zenvera.android.bargain.data.di.qualifier.Local", "jp.co.zenvera.android.bargain.data.di.qualifier.Remote"})
@DaggerGenerated
public final class LeafletImageRepositoryImpl_Factory implements Factory<LeafletImageRepositoryImpl> {
  private final Provider<LeafletImageDataSource> firstSourceProvider;

  private final Provider<LeafletImageDataSource> secondSourceProvider;

  private LeafletImageRepositoryImpl_Factory(Provider<LeafletImageDataSource> firstSourceProvider,
      Provider<LeafletImageDataSource> secondSourceProvider) {
    this.firstSourceProvider = firstSourceProvider;
    this.secondSourceProvider = secondSourceProvider;
  }

  @Override
  public LeafletImageRepositoryImpl get() {
    // Because both arguments share a type, position is the only thing tying each provider to its
    // constructor slot. Keep the order of create, the fields and this call aligned.
    return newInstance(firstSourceProvider.get(), secondSourceProvider.get());
  }

  public static LeafletImageRepositoryImpl_Factory create(
      Provider<LeafletImageDataSource> firstSourceProvider,
      Provider<LeafletImageDataSource> secondSourceProvider) {
    return new LeafletImageRepositoryImpl_Factory(firstSourceProvider, secondSourceProvider);
  }

  public static LeafletImageRepositoryImpl newInstance(LeafletImageDataSource firstSource,
      LeafletImageDataSource secondSource) {
    return new LeafletImageRepositoryImpl(firstSource, secondSource);
  }
}
