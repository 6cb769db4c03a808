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
  private Provider<Application> applicationProvider;

  private Provider<LocationSettings> settingsProvider;

  private Provider<NotificationSettingsRepository> notificationSettingsRepositoryProvider;

  private Provider<ZenveraUserRepository> zenveraUserRepositoryProvider;

  private Provider<DeviceGuestUserRepository> deviceGuestUserRepositoryProvider;

  @Override
  public ValneRioConfigureImpl get() {
    return newInstance(applicationProvider.get(), settingsProvider.get(), notificationSettingsRepositoryProvider.get(), zenveraUserRepositoryProvider.get(), deviceGuestUserRepositoryProvider.get());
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
