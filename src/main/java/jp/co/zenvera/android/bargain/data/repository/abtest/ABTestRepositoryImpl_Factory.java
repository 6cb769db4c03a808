/*
 * Builds ABTestRepositoryImpl from a RemoteConfigDataSource and an ABTestTargetNumberState, each
 * pulled from its own provider. create stores the two providers, and every get() asks both for a
 * value, source first and state second, then hands them to newInstance, which calls the
 * constructor. No instance is kept, so each get() yields a new repository.
 */
package jp.co.zenvera.android.bargain.data.repository.abtest;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.source.remoteconfig.RemoteConfigDataSource;
import jp.co.zenvera.android.bargain.preferences.ABTestTargetNumberState;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ABTestRepositoryImpl_Factory implements Factory<ABTestRepositoryImpl> {
  private final Provider<RemoteConfigDataSource> sourceProvider;

  private final Provider<ABTestTargetNumberState> stateProvider;

  private ABTestRepositoryImpl_Factory(Provider<RemoteConfigDataSource> sourceProvider,
      Provider<ABTestTargetNumberState> stateProvider) {
    this.sourceProvider = sourceProvider;
    this.stateProvider = stateProvider;
  }

  @Override
  public ABTestRepositoryImpl get() {
    return newInstance(sourceProvider.get(), stateProvider.get());
  }

  public static ABTestRepositoryImpl_Factory create(Provider<RemoteConfigDataSource> sourceProvider,
      Provider<ABTestTargetNumberState> stateProvider) {
    return new ABTestRepositoryImpl_Factory(sourceProvider, stateProvider);
  }

  /**
   * Builds the repository from ready objects with no providers involved; get() routes through this
   * same method.
   */
  public static ABTestRepositoryImpl newInstance(RemoteConfigDataSource source,
      ABTestTargetNumberState state) {
    return new ABTestRepositoryImpl(source, state);
  }
}
