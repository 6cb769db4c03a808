/*
 * Builds CreateDeviceGuestUserUseCase from three dependencies: ClearSubscribedShopsUseCase,
 * DeviceGuestUserRepository and FirebaseCrashlytics. create stores a provider for each, get()
 * resolves the three in that order, and newInstance passes them to the use case constructor by
 * position.
 */
package jp.co.zenvera.android.bargain.usecase.auth;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.repository.user.deviceguest.DeviceGuestUserRepository;
import jp.co.zenvera.android.bargain.usecase.subscribedshop.ClearSubscribedShopsUseCase;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class CreateDeviceGuestUserUseCase_Factory implements Factory<CreateDeviceGuestUserUseCase> {
  /**
   * Resolving this provider yields another use case, whose own dependencies are resolved by that
   * provider and not by this factory.
   */
  private final Provider<ClearSubscribedShopsUseCase> clearSubscribedShopsUseCaseProvider;

  private final Provider<DeviceGuestUserRepository> deviceGuestUserRepositoryProvider;

  private final Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider;

  /**
   * Private and without validation: the providers are copied into final fields, and a null one
   * surfaces only when get() runs.
   */
  private CreateDeviceGuestUserUseCase_Factory(
      Provider<ClearSubscribedShopsUseCase> clearSubscribedShopsUseCaseProvider,
      Provider<DeviceGuestUserRepository> deviceGuestUserRepositoryProvider,
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider) {
    this.clearSubscribedShopsUseCaseProvider = clearSubscribedShopsUseCaseProvider;
    this.deviceGuestUserRepositoryProvider = deviceGuestUserRepositoryProvider;
    this.firebaseCrashlyticsProvider = firebaseCrashlyticsProvider;
  }

  @Override
  public CreateDeviceGuestUserUseCase get() {
    // The clear-shops use case is resolved first, the repository second and Crashlytics last. An
    // exception from an earlier provider stops the call before the later ones are asked.
    return newInstance(clearSubscribedShopsUseCaseProvider.get(), deviceGuestUserRepositoryProvider.get(), firebaseCrashlyticsProvider.get());
  }

  public static CreateDeviceGuestUserUseCase_Factory create(
      Provider<ClearSubscribedShopsUseCase> clearSubscribedShopsUseCaseProvider,
      Provider<DeviceGuestUserRepository> deviceGuestUserRepositoryProvider,
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider) {
    return new CreateDeviceGuestUserUseCase_Factory(clearSubscribedShopsUseCaseProvider, deviceGuestUserRepositoryProvider, firebaseCrashlyticsProvider);
  }

  /**
   * Static and provider-free, for callers that already hold all three dependencies.
   */
  public static CreateDeviceGuestUserUseCase newInstance(
      ClearSubscribedShopsUseCase clearSubscribedShopsUseCase,
      DeviceGuestUserRepository deviceGuestUserRepository,
      FirebaseCrashlytics firebaseCrashlytics) {
    return new CreateDeviceGuestUserUseCase(clearSubscribedShopsUseCase, deviceGuestUserRepository, firebaseCrashlytics);
  }
}
