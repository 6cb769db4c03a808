/*
 * Builds LoginViewModel from six providers: a SavedStateHandle, token publishing, the user
 * repository, login, and saving and reading Google credentials. create() captures the providers
 * once; every get() asks each provider for a value and hands them to newInstance, which calls the
 * constructor with the same argument order. The static newInstance also lets a caller that already
 * holds the dependencies construct the ViewModel without a factory.
 */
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

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  /**
   * Supplies the SavedStateHandle passed as the first constructor argument.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<PublishZenveraTokenUseCase> publishZenveraTokenUseCaseProvider;

  private final Provider<ZenveraUserRepository> zenveraUserRepositoryProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<SaveCredentialsToGoogleUseCase> saveCredentialsToGoogleUseCaseProvider;

  private final Provider<GetSavedCredentialsFromGoogleUseCase> getSavedCredentialsFromGoogleUseCaseProvider;

  /**
   * Private so instances come only through create().
   */
  private LoginViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PublishZenveraTokenUseCase> publishZenveraTokenUseCaseProvider,
      Provider<ZenveraUserRepository> zenveraUserRepositoryProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<SaveCredentialsToGoogleUseCase> saveCredentialsToGoogleUseCaseProvider,
      Provider<GetSavedCredentialsFromGoogleUseCase> getSavedCredentialsFromGoogleUseCaseProvider) {
    // Providers are stored unresolved, so no dependency is created until get() runs.
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.publishZenveraTokenUseCaseProvider = publishZenveraTokenUseCaseProvider;
    this.zenveraUserRepositoryProvider = zenveraUserRepositoryProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.saveCredentialsToGoogleUseCaseProvider = saveCredentialsToGoogleUseCaseProvider;
    this.getSavedCredentialsFromGoogleUseCaseProvider = getSavedCredentialsFromGoogleUseCaseProvider;
  }

  @Override
  public LoginViewModel get() {
    // Each call returns a new LoginViewModel; arguments are evaluated left to right, so if one
    // provider throws, the providers after it are not asked and no ViewModel is built.
    return newInstance(savedStateHandleProvider.get(), publishZenveraTokenUseCaseProvider.get(), zenveraUserRepositoryProvider.get(), loginUseCaseProvider.get(), saveCredentialsToGoogleUseCaseProvider.get(), getSavedCredentialsFromGoogleUseCaseProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PublishZenveraTokenUseCase> publishZenveraTokenUseCaseProvider,
      Provider<ZenveraUserRepository> zenveraUserRepositoryProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<SaveCredentialsToGoogleUseCase> saveCredentialsToGoogleUseCaseProvider,
      Provider<GetSavedCredentialsFromGoogleUseCase> getSavedCredentialsFromGoogleUseCaseProvider) {
    // Any of the six providers may be a cached or fresh-instance binding; the factory does not
    // change how often each one creates its value.
    return new LoginViewModel_Factory(savedStateHandleProvider, publishZenveraTokenUseCaseProvider, zenveraUserRepositoryProvider, loginUseCaseProvider, saveCredentialsToGoogleUseCaseProvider, getSavedCredentialsFromGoogleUseCaseProvider);
  }

  /**
   * Parameter order mirrors LoginViewModel's constructor; adding or reordering a constructor
   * dependency requires matching changes here, in get(), in create() and in the fields.
   */
  public static LoginViewModel newInstance(SavedStateHandle savedStateHandle,
      PublishZenveraTokenUseCase publishZenveraTokenUseCase,
      ZenveraUserRepository zenveraUserRepository, LoginUseCase loginUseCase,
      SaveCredentialsToGoogleUseCase saveCredentialsToGoogleUseCase,
      GetSavedCredentialsFromGoogleUseCase getSavedCredentialsFromGoogleUseCase) {
    return new LoginViewModel(savedStateHandle, publishZenveraTokenUseCase, zenveraUserRepository, loginUseCase, saveCredentialsToGoogleUseCase, getSavedCredentialsFromGoogleUseCase);
  }
}
