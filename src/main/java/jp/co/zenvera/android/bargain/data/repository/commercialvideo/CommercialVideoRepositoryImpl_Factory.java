/*
 * Builds CommercialVideoRepositoryImpl from two data sources, CommercialVideoDataSource and
 * VideoSettingDataSource, each supplied through its own provider. create stores both providers.
 * get resolves them and passes the results to newInstance, which calls the constructor with the
 * video source first and the setting source second. No instance is kept, so each get returns a new
 * repository.
 */
package jp.co.zenvera.android.bargain.data.repository.commercialvideo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.source.commercialvideo.CommercialVideoDataSource;
import jp.co.zenvera.android.bargain.data.source.videosetting.VideoSettingDataSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommercialVideoRepositoryImpl_Factory implements Factory<CommercialVideoRepositoryImpl> {
  private final Provider<CommercialVideoDataSource> sourceProvider;

  private final Provider<VideoSettingDataSource> videoSettingSourceProvider;

  private CommercialVideoRepositoryImpl_Factory(Provider<CommercialVideoDataSource> sourceProvider,
      Provider<VideoSettingDataSource> videoSettingSourceProvider) {
    this.sourceProvider = sourceProvider;
    this.videoSettingSourceProvider = videoSettingSourceProvider;
  }

  public static CommercialVideoRepositoryImpl newInstance(CommercialVideoDataSource source,
      VideoSettingDataSource videoSettingSource) {
    return new CommercialVideoRepositoryImpl(source, videoSettingSource);
  }

  @Override
  public CommercialVideoRepositoryImpl get() {
    // The two providers are resolved left to right on every call. If the first provider throws,
    // the second is never queried.
    return newInstance(sourceProvider.get(), videoSettingSourceProvider.get());
  }

  public static CommercialVideoRepositoryImpl_Factory create(
      Provider<CommercialVideoDataSource> sourceProvider,
      Provider<VideoSettingDataSource> videoSettingSourceProvider) {
    return new CommercialVideoRepositoryImpl_Factory(sourceProvider, videoSettingSourceProvider);
  }
}
