/*
 * Builds SettingsViewModel for dependency injection from six providers. create stores them, and
 * each get call reads every provider once and passes the values to newInstance, which calls the
 * constructor with the same argument order. The qualifier metadata lists the version-name and
 * header image-config qualifiers that the wiring of those two dependencies uses.
 */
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
@QualifierMetadata({"jp.co.zenvera.android.bargain.core.android.di.BargainHeaderImageRequestConfig", "jp.co.zenvera.android.bargain.di.VersionName"})
@DaggerGenerated
public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<ZenveraUserContainer> containerProvider;

  private final Provider<ZenveraUserRepository> repositoryProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  // Supplies the versionName argument; as a plain String, it is told apart from other string
  // bindings only by its qualifier.
  private final Provider<String> stringProvider;

  private final Provider<ImageRequestConfig> imageRequestConfigProvider;

  private final Provider<GetHighestPriorityMyAreaUseCase> highestPriorityMyAreaUseCaseProvider;

  private SettingsViewModel_Factory(Provider<ZenveraUserContainer> containerProvider,
      Provider<ZenveraUserRepository> repositoryProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider, Provider<String> stringProvider,
      Provider<ImageRequestConfig> imageRequestConfigProvider,
      Provider<GetHighestPriorityMyAreaUseCase> highestPriorityMyAreaUseCaseProvider) {
    this.containerProvider = containerProvider;
    this.repositoryProvider = repositoryProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.stringProvider = stringProvider;
    this.imageRequestConfigProvider = imageRequestConfigProvider;
    this.highestPriorityMyAreaUseCaseProvider = highestPriorityMyAreaUseCaseProvider;
  }

  @Override
  public SettingsViewModel get() {
    // The argument order matches newInstance: container, repository, logout use case, version
    // name, image config, area use case. Because each type differs, a swap fails to compile. A
    // fresh view model is built on every call.
    return newInstance(containerProvider.get(), repositoryProvider.get(), logoutUseCaseProvider.get(), stringProvider.get(), imageRequestConfigProvider.get(), highestPriorityMyAreaUseCaseProvider.get());
  }

  public static SettingsViewModel_Factory create(Provider<ZenveraUserContainer> containerProvider,
      Provider<ZenveraUserRepository> repositoryProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider, Provider<String> stringProvider,
      Provider<ImageRequestConfig> imageRequestConfigProvider,
      Provider<GetHighestPriorityMyAreaUseCase> highestPriorityMyAreaUseCaseProvider) {
    return new SettingsViewModel_Factory(containerProvider, repositoryProvider, logoutUseCaseProvider, stringProvider, imageRequestConfigProvider, highestPriorityMyAreaUseCaseProvider);
  }

  // Takes already-resolved values, so callers can build the view model without providers;
  // versionName receives the value that get reads from stringProvider.
  public static SettingsViewModel newInstance(ZenveraUserContainer container,
      ZenveraUserRepository repository, LogoutUseCase logoutUseCase, String versionName,
      ImageRequestConfig imageRequestConfig,
      GetHighestPriorityMyAreaUseCase highestPriorityMyAreaUseCase) {
    return new SettingsViewModel(container, repository, logoutUseCase, versionName, imageRequestConfig, highestPriorityMyAreaUseCase);
  }
}
