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
  private Provider<VideoSettingRepository> repositoryProvider;

  @Override
  public VideoAutoPlaySettingsViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static VideoAutoPlaySettingsViewModel newInstance(VideoSettingRepository repository) {
    return new VideoAutoPlaySettingsViewModel(repository);
  }
}
