package jp.co.zenvera.android.bargain.core.android.di;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.core.android.common.exoplayer.CommercialVideoDataSourceFactory;

import okhttp3.OkHttpClient;

/**
 * Builds the video data source factory from the Application and an OkHttpClient.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CoreAndroidModule_ProvidesCommercialVideoDataSourceFactoryFactory implements Factory<CommercialVideoDataSourceFactory> {
  private Provider<Application> applicationProvider;

  private Provider<OkHttpClient> clientProvider;

  /**
   * Both providers are read on every call, the application first and then the client.
   */
  @Override
  public CommercialVideoDataSourceFactory get() {
    return provideCommercialVideoDataSourceFactory(applicationProvider.get(), clientProvider.get());
  }

  /**
   * This is static, so callers can build the data source factory without a factory instance.
   */
  public static CommercialVideoDataSourceFactory provideCommercialVideoDataSourceFactory(
      Application application, OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(CoreAndroidModule.INSTANCE.provideCommercialVideoDataSourceFactory(application, client));
  }
}
