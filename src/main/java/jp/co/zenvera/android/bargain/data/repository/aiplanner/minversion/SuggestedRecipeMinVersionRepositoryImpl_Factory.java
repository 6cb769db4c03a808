/*
 * Builds SuggestedRecipeMinVersionRepositoryImpl from a RemoteConfigDataSource. create keeps the
 * provider, and each get() pulls a source from it and passes it to newInstance, which calls the
 * constructor.
 */
package jp.co.zenvera.android.bargain.data.repository.aiplanner.minversion;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.source.remoteconfig.RemoteConfigDataSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SuggestedRecipeMinVersionRepositoryImpl_Factory implements Factory<SuggestedRecipeMinVersionRepositoryImpl> {
  private final Provider<RemoteConfigDataSource> sourceProvider;

  private SuggestedRecipeMinVersionRepositoryImpl_Factory(
      Provider<RemoteConfigDataSource> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public SuggestedRecipeMinVersionRepositoryImpl get() {
    return newInstance(sourceProvider.get());
  }

  public static SuggestedRecipeMinVersionRepositoryImpl_Factory create(
      Provider<RemoteConfigDataSource> sourceProvider) {
    return new SuggestedRecipeMinVersionRepositoryImpl_Factory(sourceProvider);
  }

  /**
   * Builds the repository straight from a ready source without any provider. get() goes through
   * this same path, so both routes construct the repository the same way.
   */
  public static SuggestedRecipeMinVersionRepositoryImpl newInstance(
      RemoteConfigDataSource source) {
    return new SuggestedRecipeMinVersionRepositoryImpl(source);
  }
}
