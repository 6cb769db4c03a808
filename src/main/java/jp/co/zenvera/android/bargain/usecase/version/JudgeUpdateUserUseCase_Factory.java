package jp.co.zenvera.android.bargain.usecase.version;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.repository.version.VersionHistoryRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class JudgeUpdateUserUseCase_Factory implements Factory<JudgeUpdateUserUseCase> {
  private Provider<VersionHistoryRepository> repositoryProvider;

  // The boxed Integer from this provider is auto-unboxed to int for newInstance. A null here
  // throws NullPointerException inside get().
  private Provider<Integer> versionProvider;

  @Override
  public JudgeUpdateUserUseCase get() {
    return newInstance(repositoryProvider.get(), versionProvider.get());
  }

  public static JudgeUpdateUserUseCase newInstance(VersionHistoryRepository repository,
      int version) {
    return new JudgeUpdateUserUseCase(repository, version);
  }
}
