/*
 * Provides FirebaseAnalytics built by AppModule from the Application, which comes through
 * applicationProvider on each get().
 */
package jp.co.zenvera.android.bargain.di;

import android.app.Application;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvidesFirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  private final Provider<Application> applicationProvider;

  private AppModule_ProvidesFirebaseAnalyticsFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    // The Application is resolved before AppModule is called; with no scope recorded, repeated
    // get() calls each go back to AppModule, so whether one analytics instance is shared depends
    // on AppModule.
    return providesFirebaseAnalytics(applicationProvider.get());
  }

  public static AppModule_ProvidesFirebaseAnalyticsFactory create(Provider<Application> applicationProvider) {
    return new AppModule_ProvidesFirebaseAnalyticsFactory(applicationProvider);
  }

  /**
   * Callers already holding an Application can use this directly and get the same null check.
   */
  public static FirebaseAnalytics providesFirebaseAnalytics(Application application) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesFirebaseAnalytics(application));
  }
}
