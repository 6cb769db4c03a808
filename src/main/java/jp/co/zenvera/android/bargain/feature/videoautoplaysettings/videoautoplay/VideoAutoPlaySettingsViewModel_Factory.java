/*
 * Dagger factory for VideoAutoPlaySettingsViewModel, whose only dependency is a
 * VideoSettingRepository. create stores the provider. Each get() asks the provider for a
 * repository and passes it to newInstance, so every call yields a new view model. Whether the
 * repository is shared between view models depends on the provider's scope.
 */
package jp.co.zenvera.android.bargain.feature.videoautoplaysettings.videoautoplay;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.repository.videosetting.VideoSettingRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VideoAutoPlaySettingsViewModel_Factory implements Factory<VideoAutoPlaySettingsViewModel> {
  private final Provider<VideoSettingRepository> repositoryProvider;

  /**
   * The constructor is private, so instances come only through create.
   */
  private VideoAutoPlaySettingsViewModel_Factory(
      Provider<VideoSettingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VideoAutoPlaySettingsViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static VideoAutoPlaySettingsViewModel_Factory create(
      Provider<VideoSettingRepository> repositoryProvider) {
    return new VideoAutoPlaySettingsViewModel_Factory(repositoryProvider);
  }

  public static VideoAutoPlaySettingsViewModel newInstance(VideoSettingRepository repository) {
    return new VideoAutoPlaySettingsViewModel(repository);
  }
}
