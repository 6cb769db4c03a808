/*
 * Makes SetAsReloadTopOnResumeUseCase objects for Dagger: one HomeReloadRepository provider is
 * stored and, on get(), resolved and handed to newInstance, which calls the constructor.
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
public final class SetAsReloadTopOnResumeUseCase_Factory implements Factory<SetAsReloadTopOnResumeUseCase> {
  private final Provider<HomeReloadRepository> repositoryProvider;

  /**
   * Takes the same kind of repository provider as the ReloadHomeTabImmediatelyUseCase factory, and
   * keeps it uncalled until get() runs.
   */
  public SetAsReloadTopOnResumeUseCase_Factory(
      Provider<HomeReloadRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetAsReloadTopOnResumeUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static SetAsReloadTopOnResumeUseCase_Factory create(
      Provider<HomeReloadRepository> repositoryProvider) {
    return new SetAsReloadTopOnResumeUseCase_Factory(repositoryProvider);
  }

  /**
   * Skips the providers when a repository is already available.
   */
  public static SetAsReloadTopOnResumeUseCase newInstance(HomeReloadRepository repository) {
    return new SetAsReloadTopOnResumeUseCase(repository);
  }
}
