/*
 * Provides GeoCoderCompat through AppModule from the Application, which is fetched from
 * applicationProvider on every get().
 */
package jp.co.zenvera.android.bargain.di;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.common.helper.GeoCoderCompat;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvidesGeoCoderCompatFactory implements Factory<GeoCoderCompat> {
  /**
   * Held as a Provider: the constructor never calls it, so the Application is first requested when
   * get() runs.
   */
  private final Provider<Application> applicationProvider;

  private AppModule_ProvidesGeoCoderCompatFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GeoCoderCompat get() {
    return providesGeoCoderCompat(applicationProvider.get());
  }

  public static AppModule_ProvidesGeoCoderCompatFactory create(Provider<Application> applicationProvider) {
    return new AppModule_ProvidesGeoCoderCompatFactory(applicationProvider);
  }

  /**
   * A null GeoCoderCompat from AppModule throws NullPointerException here instead of being
   * injected.
   */
  public static GeoCoderCompat providesGeoCoderCompat(Application application) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesGeoCoderCompat(application));
  }
}
