/*
 * Creates ReloadHomeTabImmediatelyUseCase objects for Dagger from a HomeReloadRepository provider.
 * get() resolves the repository and passes it through newInstance to the constructor.
 */
package jp.co.zenvera.android.bargain.usecase.homereload;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.repository.homereload.HomeReloadRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReloadHomeTabImmediatelyUseCase_Factory implements Factory<ReloadHomeTabImmediatelyUseCase> {
  private final Provider<HomeReloadRepository> repositoryProvider;

  public ReloadHomeTabImmediatelyUseCase_Factory(
      Provider<HomeReloadRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Returns a new use case per call. The repository passed in is whatever the provider supplies,
   * which may be shared with SetAsReloadTopOnResumeUseCase because both factories depend on
   * HomeReloadRepository.
   */
  @Override
  public ReloadHomeTabImmediatelyUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static ReloadHomeTabImmediatelyUseCase_Factory create(
      Provider<HomeReloadRepository> repositoryProvider) {
    return new ReloadHomeTabImmediatelyUseCase_Factory(repositoryProvider);
  }

  public static ReloadHomeTabImmediatelyUseCase newInstance(HomeReloadRepository repository) {
    return new ReloadHomeTabImmediatelyUseCase(repository);
  }
}
