/*
 * Provides FirebaseCrashlytics from AppModule, which receives the Application together with
 * ZenveraUserContainer and DeviceGuestUserRepository. get() resolves the three providers in turn
 * and passes the results to the static providesFirebaseCrashlytics, so every dependency exists
 * before AppModule is reached. The factory stores only providers and keeps no instance between
 * calls.
 */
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

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvidesFirebaseCrashlyticsFactory implements Factory<FirebaseCrashlytics> {
  private final Provider<Application> applicationProvider;

  private final Provider<ZenveraUserContainer> zenveraUserContainerProvider;

  private final Provider<DeviceGuestUserRepository> deviceGuestUserRepositoryProvider;

  private AppModule_ProvidesFirebaseCrashlyticsFactory(Provider<Application> applicationProvider, Provider<ZenveraUserContainer> zenveraUserContainerProvider, Provider<DeviceGuestUserRepository> deviceGuestUserRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.zenveraUserContainerProvider = zenveraUserContainerProvider;
    this.deviceGuestUserRepositoryProvider = deviceGuestUserRepositoryProvider;
  }

  @Override
  public FirebaseCrashlytics get() {
    // Arguments run left to right: the Application first, then the user container, then the guest
    // repository; an exception from an earlier provider means the later ones are never called.
    return providesFirebaseCrashlytics(applicationProvider.get(), zenveraUserContainerProvider.get(), deviceGuestUserRepositoryProvider.get());
  }

  public static AppModule_ProvidesFirebaseCrashlyticsFactory create(Provider<Application> applicationProvider, Provider<ZenveraUserContainer> zenveraUserContainerProvider, Provider<DeviceGuestUserRepository> deviceGuestUserRepositoryProvider) {
    return new AppModule_ProvidesFirebaseCrashlyticsFactory(applicationProvider, zenveraUserContainerProvider, deviceGuestUserRepositoryProvider);
  }

  /**
   * Parameter order matches AppModule's method; the three types differ, so a mismatched call does
   * not compile.
   */
  public static FirebaseCrashlytics providesFirebaseCrashlytics(
      Application application, ZenveraUserContainer zenveraUserContainer, DeviceGuestUserRepository deviceGuestUserRepository) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesFirebaseCrashlytics(application, zenveraUserContainer, deviceGuestUserRepository));
  }
}
