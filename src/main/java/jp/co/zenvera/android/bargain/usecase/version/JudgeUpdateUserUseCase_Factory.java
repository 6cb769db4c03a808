/*
 * Builds JudgeUpdateUserUseCase objects for Dagger from a VersionHistoryRepository provider and an
 * Integer provider bound under the VersionCode qualifier named in QualifierMetadata. get() reads
 * both providers and passes the values to newInstance, which constructs the use case with new.
 */
package jp.co.zenvera.android.bargain.usecase.version;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.repository.version.VersionHistoryRepository;

@ScopeMetadata
@QualifierMetadata("jp.co.zenvera.android.bargain.di.VersionCode")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class JudgeUpdateUserUseCase_Factory implements Factory<JudgeUpdateUserUseCase> {
  private final Provider<VersionHistoryRepository> repositoryProvider;

  private final Provider<Integer> versionProvider;

  private JudgeUpdateUserUseCase_Factory(Provider<VersionHistoryRepository> repositoryProvider,
      Provider<Integer> versionProvider) {
    this.repositoryProvider = repositoryProvider;
    this.versionProvider = versionProvider;
  }

  @Override
  public JudgeUpdateUserUseCase get() {
    // The Integer from versionProvider is unboxed to int for newInstance, so a null from that
    // provider throws NullPointerException before the use case is built.
    return newInstance(repositoryProvider.get(), versionProvider.get());
  }

  public static JudgeUpdateUserUseCase_Factory create(
      Provider<VersionHistoryRepository> repositoryProvider, Provider<Integer> versionProvider) {
    return new JudgeUpdateUserUseCase_Factory(repositoryProvider, versionProvider);
  }

  // Takes a primitive int, so direct callers cannot pass null here.
  public static JudgeUpdateUserUseCase newInstance(VersionHistoryRepository repository,
      int version) {
    return new JudgeUpdateUserUseCase(repository, version);
  }
}
