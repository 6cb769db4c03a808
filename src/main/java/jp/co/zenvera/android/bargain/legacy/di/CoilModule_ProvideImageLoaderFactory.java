package jp.co.zenvera.android.bargain.legacy.di;

import android.app.Application;

import coil.ImageLoader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CoilModule_ProvideImageLoaderFactory implements Factory<ImageLoader> {
  private Provider applicationProvider;

  private Provider okHttpClientProvider;

  public static ImageLoader provideImageLoader(Application application, OkHttpClient okHttpClient) {
    return (ImageLoader) Preconditions.checkNotNullFromProvides(CoilModule.INSTANCE.provideImageLoader(application, okHttpClient));
  }

  @Override
  public ImageLoader get() {
    return provideImageLoader((Application) applicationProvider.get(), (OkHttpClient) okHttpClientProvider.get());
  }
}
