package jp.co.zenvera.android.bargain.feature.settings.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.client.auth.ZenveraUserContainer;
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig;
import jp.co.zenvera.android.bargain.data.repository.tokubaiuser.ZenveraUserRepository;
import jp.co.zenvera.android.bargain.usecase.auth.LogoutUseCase;
import jp.co.zenvera.android.bargain.usecase.myarea.GetHighestPriorityMyAreaUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private Provider<ZenveraUserContainer> containerProvider;

  private Provider<ZenveraUserRepository> repositoryProvider;

  private Provider<LogoutUseCase> logoutUseCaseProvider;

  /**
   * Supplies the value passed to the constructor as versionName.
   */
  private Provider<String> stringProvider;

  private Provider<ImageRequestConfig> imageRequestConfigProvider;

  private Provider<GetHighestPriorityMyAreaUseCase> highestPriorityMyAreaUseCaseProvider;

  /**
   * Dependencies are read in constructor order on every call, and each call returns a new view
   * model.
   */
  @Override
  public SettingsViewModel get() {
    return newInstance(containerProvider.get(), repositoryProvider.get(), logoutUseCaseProvider.get(), stringProvider.get(), imageRequestConfigProvider.get(), highestPriorityMyAreaUseCaseProvider.get());
  }

  /**
   * For callers that already hold every dependency; the parameter order matches the constructor
   * call below.
   */
  public static SettingsViewModel newInstance(ZenveraUserContainer container,
      ZenveraUserRepository repository, LogoutUseCase logoutUseCase, String versionName,
      ImageRequestConfig imageRequestConfig,
      GetHighestPriorityMyAreaUseCase highestPriorityMyAreaUseCase) {
    return new SettingsViewModel(container, repository, logoutUseCase, versionName, imageRequestConfig, highestPriorityMyAreaUseCase);
  }
}
