package jp.co.zenvera.android.bargain.data.repository.officiallink;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.source.officiallink.OfficialLinkDataSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OfficialLinksRepositoryImpl_Factory implements Factory<OfficialLinksRepositoryImpl> {
  // Two OfficialLinkDataSource providers. Their order is the only thing that distinguishes them
  // when the repository is built.
  private Provider<OfficialLinkDataSource> firstSourceProvider;

  private Provider<OfficialLinkDataSource> secondSourceProvider;

  @Override
  public OfficialLinksRepositoryImpl get() {
    // Each call fetches both sources afresh and creates a separate repository.
    return newInstance(firstSourceProvider.get(), secondSourceProvider.get());
  }

  // The positional order must match the constructor, because the types give no protection against
  // a mix-up.
  public static OfficialLinksRepositoryImpl newInstance(OfficialLinkDataSource firstSource,
      OfficialLinkDataSource secondSource) {
    return new OfficialLinksRepositoryImpl(firstSource, secondSource);
  }
}
