package jp.co.zenvera.android.bargain.feature.accountsettings.ui.withdrawal;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.core.android.util.LoginHelper;
import jp.co.zenvera.android.bargain.data.repository.tokubaiuser.ZenveraUserRepository;
import jp.co.zenvera.android.bargain.usecase.auth.LogoutUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WithdrawalViewModel_Factory implements Factory<WithdrawalViewModel> {
  private Provider<SavedStateHandle> handleProvider;

  private Provider<ZenveraUserRepository> repositoryProvider;

  private Provider<LogoutUseCase> logoutUseCaseProvider;

  private Provider<LoginHelper> loginHelperProvider;

  @Override
  public WithdrawalViewModel get() {
    // Dependencies are fetched in constructor order: handle, repository, logout use case, then
    // login helper. Keep this list aligned with newInstance's parameters.
    return newInstance(handleProvider.get(), repositoryProvider.get(), logoutUseCaseProvider.get(), loginHelperProvider.get());
  }

  /**
   * Static path for callers that already hold all four dependencies. It calls the constructor
   * directly and skips the providers.
   */
  public static WithdrawalViewModel newInstance(SavedStateHandle handle,
      ZenveraUserRepository repository, LogoutUseCase logoutUseCase, LoginHelper loginHelper) {
    return new WithdrawalViewModel(handle, repository, logoutUseCase, loginHelper);
  }
}
