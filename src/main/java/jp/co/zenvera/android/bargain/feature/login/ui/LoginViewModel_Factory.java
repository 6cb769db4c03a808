package jp.co.zenvera.android.bargain.feature.login.ui;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.repository.tokubaiuser.ZenveraUserRepository;
import jp.co.zenvera.android.bargain.usecase.auth.GetSavedCredentialsFromGoogleUseCase;
import jp.co.zenvera.android.bargain.usecase.auth.LoginUseCase;
import jp.co.zenvera.android.bargain.usecase.auth.PublishZenveraTokenUseCase;
import jp.co.zenvera.android.bargain.usecase.auth.SaveCredentialsToGoogleUseCase;

/**
 * Builds LoginViewModel from six providers, taking one value from each on every get() call.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private Provider<SavedStateHandle> savedStateHandleProvider;

  private Provider<PublishZenveraTokenUseCase> publishZenveraTokenUseCaseProvider;

  private Provider<ZenveraUserRepository> zenveraUserRepositoryProvider;

  private Provider<LoginUseCase> loginUseCaseProvider;

  private Provider<SaveCredentialsToGoogleUseCase> saveCredentialsToGoogleUseCaseProvider;

  private Provider<GetSavedCredentialsFromGoogleUseCase> getSavedCredentialsFromGoogleUseCaseProvider;

  @Override
  public LoginViewModel get() {
    // Arguments must follow the constructor's parameter order; swapping two of them changes which
    // dependency reaches which parameter.
    return newInstance(savedStateHandleProvider.get(), publishZenveraTokenUseCaseProvider.get(), zenveraUserRepositoryProvider.get(), loginUseCaseProvider.get(), saveCredentialsToGoogleUseCaseProvider.get(), getSavedCredentialsFromGoogleUseCaseProvider.get());
  }

  /**
   * Static so callers that already hold resolved dependencies can build the view model without
   * provider fields.
   */
  public static LoginViewModel newInstance(SavedStateHandle savedStateHandle,
      PublishZenveraTokenUseCase publishZenveraTokenUseCase,
      ZenveraUserRepository zenveraUserRepository, LoginUseCase loginUseCase,
      SaveCredentialsToGoogleUseCase saveCredentialsToGoogleUseCase,
      GetSavedCredentialsFromGoogleUseCase getSavedCredentialsFromGoogleUseCase) {
    return new LoginViewModel(savedStateHandle, publishZenveraTokenUseCase, zenveraUserRepository, loginUseCase, saveCredentialsToGoogleUseCase, getSavedCredentialsFromGoogleUseCase);
  }
}
