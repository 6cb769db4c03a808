/*
 * Dagger factory that supplies a Coil ImageLoader. It fetches the Application and OkHttpClient
 * from their providers and passes them to CoilModule's provideImageLoader.
 */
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

/**
 * The singleton scope is only recorded here; get() itself calls the module method again on every
 * call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CoilModule_ProvideImageLoaderFactory implements Factory<ImageLoader> {
  private final Provider<Application> applicationProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private CoilModule_ProvideImageLoaderFactory(Provider<Application> applicationProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.applicationProvider = applicationProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  public static CoilModule_ProvideImageLoaderFactory create(Provider<Application> applicationProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new CoilModule_ProvideImageLoaderFactory(applicationProvider, okHttpClientProvider);
  }

  public static ImageLoader provideImageLoader(Application application, OkHttpClient okHttpClient) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null loader from this path.
    return Preconditions.checkNotNullFromProvides(CoilModule.INSTANCE.provideImageLoader(application, okHttpClient));
  }

  @Override
  public ImageLoader get() {
    // Both providers are queried on each get(), not when the factory is created.
    return provideImageLoader(applicationProvider.get(), okHttpClientProvider.get());
  }
}
