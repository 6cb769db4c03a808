/*
 * Supplies ChainCompletionKeywordRepositoryImpl instances for the dependency graph. create
 * captures a provider of ChainCompletionKeywordDataSource. Every get resolves that provider and
 * passes the data source to newInstance, which invokes the repository constructor directly.
 */
package jp.co.zenvera.android.bargain.data.repository.chaincompletionkeyword;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.source.chaincompletionkeyword.ChainCompletionKeywordDataSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChainCompletionKeywordRepositoryImpl_Factory implements Factory<ChainCompletionKeywordRepositoryImpl> {
  private final Provider<ChainCompletionKeywordDataSource> sourceProvider;

  private ChainCompletionKeywordRepositoryImpl_Factory(
      Provider<ChainCompletionKeywordDataSource> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  /**
   * Public and static, so a repository can be built from a data source that is already in hand,
   * bypassing the provider; get goes through this same method.
   */
  public static ChainCompletionKeywordRepositoryImpl newInstance(
      ChainCompletionKeywordDataSource source) {
    return new ChainCompletionKeywordRepositoryImpl(source);
  }

  @Override
  public ChainCompletionKeywordRepositoryImpl get() {
    return newInstance(sourceProvider.get());
  }

  public static ChainCompletionKeywordRepositoryImpl_Factory create(
      Provider<ChainCompletionKeywordDataSource> sourceProvider) {
    return new ChainCompletionKeywordRepositoryImpl_Factory(sourceProvider);
  }
}
