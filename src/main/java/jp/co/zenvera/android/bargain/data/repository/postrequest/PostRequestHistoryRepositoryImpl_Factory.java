/*
 * Creates PostRequestHistoryRepositoryImpl instances for Dagger from a
 * PostRequestHistoryLocalDataSource provider. get reads one source per call, and newInstance hands
 * it to the constructor.
 */
package jp.co.zenvera.android.bargain.data.repository.postrequest;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.source.postrequest.PostRequestHistoryLocalDataSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PostRequestHistoryRepositoryImpl_Factory implements Factory<PostRequestHistoryRepositoryImpl> {
  private final Provider<PostRequestHistoryLocalDataSource> sourceProvider;

  // Private, so create is the entry point. It only keeps the provider for later get calls.
  private PostRequestHistoryRepositoryImpl_Factory(
      Provider<PostRequestHistoryLocalDataSource> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public PostRequestHistoryRepositoryImpl get() {
    // Returns a new repository each time. Whether calls share one source is decided by the
    // provider's binding.
    return newInstance(sourceProvider.get());
  }

  public static PostRequestHistoryRepositoryImpl_Factory create(
      Provider<PostRequestHistoryLocalDataSource> sourceProvider) {
    return new PostRequestHistoryRepositoryImpl_Factory(sourceProvider);
  }

  public static PostRequestHistoryRepositoryImpl newInstance(
      PostRequestHistoryLocalDataSource source) {
    return new PostRequestHistoryRepositoryImpl(source);
  }
}
