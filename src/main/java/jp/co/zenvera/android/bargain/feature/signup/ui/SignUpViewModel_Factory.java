/*
 * Builds SignUpViewModel from three providers: a SavedStateHandle, a ZenveraUserRepository and a
 * SaveCredentialsToGoogleUseCase. Each get call asks every provider for a value and hands them, in
 * constructor order, to newInstance, so each call yields a new view model. create wraps the
 * providers, and newInstance can also be called directly with ready values.
 */
package jp.co.zenvera.android.bargain.feature.signup.ui;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.repository.tokubaiuser.ZenveraUserRepository;
import jp.co.zenvera.android.bargain.usecase.auth.SaveCredentialsToGoogleUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SignUpViewModel_Factory implements Factory<SignUpViewModel> {
  /**
   * Supplies the view model's SavedStateHandle each time get runs.
   */
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<ZenveraUserRepository> repositoryProvider;

  private final Provider<SaveCredentialsToGoogleUseCase> useCaseProvider;

  private SignUpViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<ZenveraUserRepository> repositoryProvider,
      Provider<SaveCredentialsToGoogleUseCase> useCaseProvider) {
    this.handleProvider = handleProvider;
    this.repositoryProvider = repositoryProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public SignUpViewModel get() {
    return newInstance(handleProvider.get(), repositoryProvider.get(), useCaseProvider.get());
  }

  public static SignUpViewModel_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<ZenveraUserRepository> repositoryProvider,
      Provider<SaveCredentialsToGoogleUseCase> useCaseProvider) {
    return new SignUpViewModel_Factory(handleProvider, repositoryProvider, useCaseProvider);
  }

  /**
   * Constructs the view model with no provider lookups; get delegates here after resolving each
   * dependency.
   */
  public static SignUpViewModel newInstance(SavedStateHandle handle,
      ZenveraUserRepository repository, SaveCredentialsToGoogleUseCase useCase) {
    return new SignUpViewModel(handle, repository, useCase);
  }
}
