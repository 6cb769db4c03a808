package jp.co.zenvera.android.bargain.switchsmile;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.repository.notificationsetting.NotificationSettingsRepository;
import jp.co.zenvera.android.bargain.data.repository.tokubaiuser.ZenveraUserRepository;
import jp.co.zenvera.android.bargain.locationsetting.LocationSettings;
import jp.co.zenvera.android.common.provider.AdIdProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SwitchSmileManagerImpl_Factory implements Factory<SwitchSmileManagerImpl> {
  private Provider<Context> contextProvider;

  private Provider<LocationSettings> locationSettingsProvider;

  private Provider<NotificationSettingsRepository> notificationSettingsRepositoryProvider;

  private Provider<ZenveraUserRepository> zenveraUserRepositoryProvider;

  private Provider<AdIdProvider> adIdProviderProvider;

  private Provider<Integer> intValueProvider;

  @Override
  public SwitchSmileManagerImpl get() {
    // The last value is unboxed into the int appVersionCode, so a null from intValueProvider
    // throws NullPointerException.
    return newInstance(contextProvider.get(), locationSettingsProvider.get(), notificationSettingsRepositoryProvider.get(), zenveraUserRepositoryProvider.get(), adIdProviderProvider.get(), intValueProvider.get());
  }

  /**
   * Parameter order must mirror the SwitchSmileManagerImpl constructor. The trailing int is the
   * app version code.
   */
  public static SwitchSmileManagerImpl newInstance(Context context,
      LocationSettings locationSettings,
      NotificationSettingsRepository notificationSettingsRepository,
      ZenveraUserRepository zenveraUserRepository, AdIdProvider adIdProvider, int appVersionCode) {
    return new SwitchSmileManagerImpl(context, locationSettings, notificationSettingsRepository, zenveraUserRepository, adIdProvider, appVersionCode);
  }
}
