/*
 * Dagger factory for CommercialVideoDataSourceFactory, built from the Application and an
 * OkHttpClient. Each get() pulls both dependencies from their providers and passes them to the
 * module method, and a null result is rejected. The Singleton scope metadata is only recorded
 * here: the factory itself builds a new value on every get().
 */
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

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CoreAndroidModule_ProvidesCommercialVideoDataSourceFactoryFactory implements Factory<CommercialVideoDataSourceFactory> {
  /**
   * Supplies the Application argument; queried on every get().
   */
  private final Provider<Application> applicationProvider;

  /**
   * Supplies the OkHttpClient argument; also queried on every get().
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private CoreAndroidModule_ProvidesCommercialVideoDataSourceFactoryFactory(Provider<Application> applicationProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.applicationProvider = applicationProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public CommercialVideoDataSourceFactory get() {
    // Java evaluates arguments left to right, so the Application provider is asked before the
    // OkHttpClient provider.
    return providesCommercialVideoDataSourceFactory(applicationProvider.get(), okHttpClientProvider.get());
  }

  public static CoreAndroidModule_ProvidesCommercialVideoDataSourceFactoryFactory create(Provider<Application> applicationProvider, Provider<OkHttpClient> okHttpClientProvider) {
    // Returns a new factory each call, wrapping both providers as given.
    return new CoreAndroidModule_ProvidesCommercialVideoDataSourceFactoryFactory(applicationProvider, okHttpClientProvider);
  }

  public static CommercialVideoDataSourceFactory providesCommercialVideoDataSourceFactory(
      Application application, OkHttpClient okHttpClient) {
    // Delegates to the module's method of the same name; checkNotNullFromProvides turns a null
    // result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(CoreAndroidModule.INSTANCE.providesCommercialVideoDataSourceFactory(application, okHttpClient));
  }
}
