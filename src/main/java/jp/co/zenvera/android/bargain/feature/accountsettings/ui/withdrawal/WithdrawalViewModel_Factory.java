/*
 * Builds WithdrawalViewModel instances for Dagger from four providers: a SavedStateHandle, a
 * ZenveraUserRepository, a LogoutUseCase and a LoginHelper. create stores the providers. get takes
 * one value from each provider, and newInstance passes them to the view model constructor in that
 * same order. Apart from the providers, the factory keeps no state between calls.
 */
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
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<ZenveraUserRepository> repositoryProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<LoginHelper> loginHelperProvider;

  /**
   * Private, so instances come only through create.
   */
  private WithdrawalViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<ZenveraUserRepository> repositoryProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider, Provider<LoginHelper> loginHelperProvider) {
    this.handleProvider = handleProvider;
    this.repositoryProvider = repositoryProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.loginHelperProvider = loginHelperProvider;
  }

  /**
   * The providers are asked on every call, left to right in constructor order. If any of them
   * throws, construction stops before the later providers are asked.
   */
  @Override
  public WithdrawalViewModel get() {
    return newInstance(handleProvider.get(), repositoryProvider.get(), logoutUseCaseProvider.get(), loginHelperProvider.get());
  }

  public static WithdrawalViewModel_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<ZenveraUserRepository> repositoryProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider, Provider<LoginHelper> loginHelperProvider) {
    return new WithdrawalViewModel_Factory(handleProvider, repositoryProvider, logoutUseCaseProvider, loginHelperProvider);
  }

  /**
   * Can be called directly with ready-made dependencies, which skips the providers. The argument
   * order must match the WithdrawalViewModel constructor.
   */
  public static WithdrawalViewModel newInstance(SavedStateHandle handle,
      ZenveraUserRepository repository, LogoutUseCase logoutUseCase, LoginHelper loginHelper) {
    return new WithdrawalViewModel(handle, repository, logoutUseCase, loginHelper);
  }
}
