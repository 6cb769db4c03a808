/*
 * Creates OfficialLinksRepositoryImpl objects for Dagger from two OfficialLinkDataSource
 * providers. The QualifierMetadata names the Local and Remote qualifiers. Both inputs have one
 * type, so the first and second positions are what separate them, and that order runs unchanged
 * from create through get to newInstance and the constructor.
 */
package jp.co.zenvera.android.bargain.data.repository.officiallink;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.source.officiallink.OfficialLinkDataSource;

@ScopeMetadata
@QualifierMetadata({"jp.co.zenvera.android.bargain.data.di.qualifier.Local", "jp.co.zenvera.android.bargain.data.di.qualifier.Remote"})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OfficialLinksRepositoryImpl_Factory implements Factory<OfficialLinksRepositoryImpl> {
  private final Provider<OfficialLinkDataSource> firstSourceProvider;

  private final Provider<OfficialLinkDataSource> secondSourceProvider;

  private OfficialLinksRepositoryImpl_Factory(Provider<OfficialLinkDataSource> firstSourceProvider,
      Provider<OfficialLinkDataSource> secondSourceProvider) {
    this.firstSourceProvider = firstSourceProvider;
    this.secondSourceProvider = secondSourceProvider;
  }

  @Override
  public OfficialLinksRepositoryImpl get() {
    // Both sources are requested fresh on each call, first before second, and the factory caches
    // neither a repository nor a source.
    return newInstance(firstSourceProvider.get(), secondSourceProvider.get());
  }

  public static OfficialLinksRepositoryImpl_Factory create(
      Provider<OfficialLinkDataSource> firstSourceProvider,
      Provider<OfficialLinkDataSource> secondSourceProvider) {
    return new OfficialLinksRepositoryImpl_Factory(firstSourceProvider, secondSourceProvider);
  }

  // Reversing these two arguments still compiles, so callers must match the order of the
  // repository constructor.
  public static OfficialLinksRepositoryImpl newInstance(OfficialLinkDataSource firstSource,
      OfficialLinkDataSource secondSource) {
    return new OfficialLinksRepositoryImpl(firstSource, secondSource);
  }
}
