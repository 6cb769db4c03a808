/*
 * Assembles ValneRioConfigureImpl from the application, location settings, notification settings
 * repository, user repository and device-guest user repository. create captures five providers,
 * get resolves them in that order, and newInstance forwards the values to the constructor.
 */
package jp.co.zenvera.android.bargain.valnerio;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.repository.notificationsetting.NotificationSettingsRepository;
import jp.co.zenvera.android.bargain.data.repository.tokubaiuser.ZenveraUserRepository;
import jp.co.zenvera.android.bargain.data.repository.user.deviceguest.DeviceGuestUserRepository;
import jp.co.zenvera.android.bargain.locationsetting.LocationSettings;

/**
 * Supplies ValneRioConfigureImpl with five dependencies, each read from its provider on every
 * get(). This factory shares nothing between calls; each call yields a new object.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ValneRioConfigureImpl_Factory implements Factory<ValneRioConfigureImpl> {
  /**
   * Each provider field is final and set once in the private constructor, so create is the only
   * way to obtain a factory.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<LocationSettings> settingsProvider;

  private final Provider<NotificationSettingsRepository> notificationSettingsRepositoryProvider;

  private final Provider<ZenveraUserRepository> zenveraUserRepositoryProvider;

  private final Provider<DeviceGuestUserRepository> deviceGuestUserRepositoryProvider;

  private ValneRioConfigureImpl_Factory(Provider<Application> applicationProvider,
      Provider<LocationSettings> settingsProvider,
      Provider<NotificationSettingsRepository> notificationSettingsRepositoryProvider,
      Provider<ZenveraUserRepository> zenveraUserRepositoryProvider,
      Provider<DeviceGuestUserRepository> deviceGuestUserRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.settingsProvider = settingsProvider;
    this.notificationSettingsRepositoryProvider = notificationSettingsRepositoryProvider;
    this.zenveraUserRepositoryProvider = zenveraUserRepositoryProvider;
    this.deviceGuestUserRepositoryProvider = deviceGuestUserRepositoryProvider;
  }

  @Override
  public ValneRioConfigureImpl get() {
    // Arguments evaluate left to right, so the Application provider is read first and the
    // device-guest repository provider last. A provider that throws stops the remaining ones from
    // being queried. No null checks happen here, so a null from any provider reaches the
    // constructor as is.
    return newInstance(applicationProvider.get(), settingsProvider.get(), notificationSettingsRepositoryProvider.get(), zenveraUserRepositoryProvider.get(), deviceGuestUserRepositoryProvider.get());
  }

  /**
   * Takes providers rather than resolved values, so nothing is fetched until get is called.
   * Building the factory only stores the five references.
   */
  public static ValneRioConfigureImpl_Factory create(Provider<Application> applicationProvider,
      Provider<LocationSettings> settingsProvider,
      Provider<NotificationSettingsRepository> notificationSettingsRepositoryProvider,
      Provider<ZenveraUserRepository> zenveraUserRepositoryProvider,
      Provider<DeviceGuestUserRepository> deviceGuestUserRepositoryProvider) {
    return new ValneRioConfigureImpl_Factory(applicationProvider, settingsProvider, notificationSettingsRepositoryProvider, zenveraUserRepositoryProvider, deviceGuestUserRepositoryProvider);
  }

  /**
   * Arguments are passed in the exact order of the ValneRioConfigureImpl constructor. All five
   * types differ, so reordering one side alone fails to compile.
   */
  public static ValneRioConfigureImpl newInstance(Application application,
      LocationSettings settings, NotificationSettingsRepository notificationSettingsRepository,
      ZenveraUserRepository zenveraUserRepository,
      DeviceGuestUserRepository deviceGuestUserRepository) {
    return new ValneRioConfigureImpl(application, settings, notificationSettingsRepository, zenveraUserRepository, deviceGuestUserRepository);
  }
}
