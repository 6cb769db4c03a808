/*
 * Dagger factory that builds ABTestManagerImpl from providers for an A/B-test repository, a
 * version-history repository and a ZenveraVersionCode. get resolves each provider and hands the
 * values to newInstance, which calls the constructor. create wraps the given providers in a new
 * factory.
 */
package jp.co.zenvera.android.bargain.abtest;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.repository.abtest.ABTestRepository;
import jp.co.zenvera.android.bargain.data.repository.version.VersionHistoryRepository;
import jp.co.zenvera.android.bargain.model.ZenveraVersionCode;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ABTestManagerImpl_Factory implements Factory<ABTestManagerImpl> {
  // Each provider is queried on every get call; this class keeps no built instance.
  private final Provider<ABTestRepository> abTestRepositoryProvider;

  private final Provider<VersionHistoryRepository> versionHistoryRepositoryProvider;

  private final Provider<ZenveraVersionCode> zenveraVersionCodeProvider;

  public ABTestManagerImpl_Factory(Provider<ABTestRepository> abTestRepositoryProvider,
      Provider<VersionHistoryRepository> versionHistoryRepositoryProvider,
      Provider<ZenveraVersionCode> zenveraVersionCodeProvider) {
    this.abTestRepositoryProvider = abTestRepositoryProvider;
    this.versionHistoryRepositoryProvider = versionHistoryRepositoryProvider;
    this.zenveraVersionCodeProvider = zenveraVersionCodeProvider;
  }

  @Override
  public ABTestManagerImpl get() {
    // Java evaluates arguments left to right, so the providers are asked in constructor order. If
    // one of them throws, the later ones are never asked.
    return newInstance(abTestRepositoryProvider.get(), versionHistoryRepositoryProvider.get(), zenveraVersionCodeProvider.get());
  }

  public static ABTestManagerImpl_Factory create(
      Provider<ABTestRepository> abTestRepositoryProvider,
      Provider<VersionHistoryRepository> versionHistoryRepositoryProvider,
      Provider<ZenveraVersionCode> zenveraVersionCodeProvider) {
    return new ABTestManagerImpl_Factory(abTestRepositoryProvider, versionHistoryRepositoryProvider, zenveraVersionCodeProvider);
  }

  // Builds an instance from values already in hand, with no providers involved.
  public static ABTestManagerImpl newInstance(ABTestRepository abTestRepository,
      VersionHistoryRepository versionHistoryRepository, ZenveraVersionCode zenveraVersionCode) {
    return new ABTestManagerImpl(abTestRepository, versionHistoryRepository, zenveraVersionCode);
  }
}
