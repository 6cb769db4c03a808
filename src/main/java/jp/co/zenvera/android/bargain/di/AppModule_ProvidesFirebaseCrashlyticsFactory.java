package jp.co.zenvera.android.bargain.di;

import android.app.Application;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.client.auth.ZenveraUserContainer;
import jp.co.zenvera.android.bargain.data.repository.user.deviceguest.DeviceGuestUserRepository;

/**
 * Crashlytics is built with the user container and the device guest user repository. All three
 * inputs are resolved before AppModule runs, on every get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvidesFirebaseCrashlyticsFactory implements Factory<FirebaseCrashlytics> {
  private Provider<Application> applicationProvider;

  private Provider<ZenveraUserContainer> containerProvider;

  private Provider<DeviceGuestUserRepository> repositoryProvider;

  @Override
  public FirebaseCrashlytics get() {
    // Providers are called left to right: application, then container, then repository. An
    // exception from any of them stops the build before the module call.
    return provideFirebaseCrashlytics(applicationProvider.get(), containerProvider.get(), repositoryProvider.get());
  }

  /**
   * A null result from the module throws NullPointerException here.
   */
  public static FirebaseCrashlytics provideFirebaseCrashlytics(Application application,
      ZenveraUserContainer container, DeviceGuestUserRepository repository) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideFirebaseCrashlytics(application, container, repository));
  }
}
