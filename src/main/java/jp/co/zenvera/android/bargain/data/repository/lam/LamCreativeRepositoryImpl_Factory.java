/*
 * Creates LamCreativeRepositoryImpl from two providers: one for the CDID repository and one for
 * the creative API data source. get resolves them, repository first and then source, and passes
 * both to the constructor through newInstance. A new repository is built on every call.
 */
package jp.co.zenvera.android.bargain.data.repository.lam;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.repository.cdid.CdidRepository;
import jp.co.zenvera.android.bargain.data.source.lam.datasource.creative.LamCreativeApiDataSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LamCreativeRepositoryImpl_Factory implements Factory<LamCreativeRepositoryImpl> {
  private final Provider<CdidRepository> repositoryProvider;

  private final Provider<LamCreativeApiDataSource> sourceProvider;

  private LamCreativeRepositoryImpl_Factory(Provider<CdidRepository> repositoryProvider,
      Provider<LamCreativeApiDataSource> sourceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public LamCreativeRepositoryImpl get() {
    // The two dependencies have different types, so a swapped argument order here would fail to
    // compile rather than misroute them.
    return newInstance(repositoryProvider.get(), sourceProvider.get());
  }

  public static LamCreativeRepositoryImpl_Factory create(
      Provider<CdidRepository> repositoryProvider,
      Provider<LamCreativeApiDataSource> sourceProvider) {
    return new LamCreativeRepositoryImpl_Factory(repositoryProvider, sourceProvider);
  }

  /**
   * Direct construction path for callers that already hold both dependencies.
   */
  public static LamCreativeRepositoryImpl newInstance(CdidRepository repository,
      LamCreativeApiDataSource source) {
    return new LamCreativeRepositoryImpl(repository, source);
  }
}
