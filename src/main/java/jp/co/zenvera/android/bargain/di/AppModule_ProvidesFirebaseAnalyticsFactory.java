package jp.co.zenvera.android.bargain.di;

import android.app.Application;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Obtains FirebaseAnalytics through AppModule using the Application. The application provider is
 * resolved on every get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvidesFirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  private Provider<Application> applicationProvider;

  @Override
  public FirebaseAnalytics get() {
    return provideFirebaseAnalytics(applicationProvider.get());
  }

  /**
   * A null instance from the module throws NullPointerException here instead of at first use.
   */
  public static FirebaseAnalytics provideFirebaseAnalytics(Application application) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideFirebaseAnalytics(application));
  }
}
