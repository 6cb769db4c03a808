/*
 * Builds VideoSettingRepositoryImpl from a VideoSettingDataSource provider. The provider is
 * resolved inside get(), so the data source is only requested when a repository is actually built.
 */
package jp.co.zenvera.android.bargain.data.repository.videosetting;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.source.videosetting.VideoSettingDataSource;

/**
 * The factory is unscoped and holds only the provider, so each get() gives a new repository.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VideoSettingRepositoryImpl_Factory implements Factory<VideoSettingRepositoryImpl> {
  private final Provider<VideoSettingDataSource> sourceProvider;

  private VideoSettingRepositoryImpl_Factory(Provider<VideoSettingDataSource> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public VideoSettingRepositoryImpl get() {
    return newInstance(sourceProvider.get());
  }

  /**
   * Wraps the provider without calling it, which defers resolution until get().
   */
  public static VideoSettingRepositoryImpl_Factory create(
      Provider<VideoSettingDataSource> sourceProvider) {
    return new VideoSettingRepositoryImpl_Factory(sourceProvider);
  }

  public static VideoSettingRepositoryImpl newInstance(VideoSettingDataSource source) {
    return new VideoSettingRepositoryImpl(source);
  }
}
