/*
 * Builds SwitchSmileManagerImpl objects for Dagger from six Providers. create stores the providers
 * in a new factory. Each get call reads every provider once, in field order, and passes the values
 * to newInstance, which calls the SwitchSmileManagerImpl constructor. QualifierMetadata records
 * the ApplicationContext and VersionCode qualifiers carried by this class's dependencies. Argument
 * order must match across the constructor, create, get and newInstance, because each passes values
 * by position.
 */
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
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext", "jp.co.zenvera.android.bargain.di.VersionCode"})
@DaggerGenerated
public final class SwitchSmileManagerImpl_Factory implements Factory<SwitchSmileManagerImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<LocationSettings> locationSettingsProvider;

  private final Provider<NotificationSettingsRepository> notificationSettingsRepositoryProvider;

  private final Provider<ZenveraUserRepository> zenveraUserRepositoryProvider;

  private final Provider<AdIdProvider> adIdProviderProvider;

  // Declared as a boxed Integer because Provider is generic. get unboxes it into the int
  // appVersionCode parameter, so a null from this provider raises NullPointerException at that
  // point.
  private final Provider<Integer> intValueProvider;

  private SwitchSmileManagerImpl_Factory(Provider<Context> contextProvider,
      Provider<LocationSettings> locationSettingsProvider,
      Provider<NotificationSettingsRepository> notificationSettingsRepositoryProvider,
      Provider<ZenveraUserRepository> zenveraUserRepositoryProvider,
      Provider<AdIdProvider> adIdProviderProvider, Provider<Integer> intValueProvider) {
    // Only stores the providers. Nothing is fetched until get is called.
    this.contextProvider = contextProvider;
    this.locationSettingsProvider = locationSettingsProvider;
    this.notificationSettingsRepositoryProvider = notificationSettingsRepositoryProvider;
    this.zenveraUserRepositoryProvider = zenveraUserRepositoryProvider;
    this.adIdProviderProvider = adIdProviderProvider;
    this.intValueProvider = intValueProvider;
  }

  @Override
  public SwitchSmileManagerImpl get() {
    // Arguments are evaluated left to right, so intValueProvider is read and unboxed last, after
    // the other five providers have already run. A throw from any provider stops the ones after
    // it.
    return newInstance(contextProvider.get(), locationSettingsProvider.get(), notificationSettingsRepositoryProvider.get(), zenveraUserRepositoryProvider.get(), adIdProviderProvider.get(), intValueProvider.get());
  }

  public static SwitchSmileManagerImpl_Factory create(Provider<Context> contextProvider,
      Provider<LocationSettings> locationSettingsProvider,
      Provider<NotificationSettingsRepository> notificationSettingsRepositoryProvider,
      Provider<ZenveraUserRepository> zenveraUserRepositoryProvider,
      Provider<AdIdProvider> adIdProviderProvider, Provider<Integer> intValueProvider) {
    return new SwitchSmileManagerImpl_Factory(contextProvider, locationSettingsProvider, notificationSettingsRepositoryProvider, zenveraUserRepositoryProvider, adIdProviderProvider, intValueProvider);
  }

  // A static entry that needs no Provider. The sixth parameter is a primitive int, unlike the
  // Integer provider field, so no null can reach the constructor this way.
  public static SwitchSmileManagerImpl newInstance(Context context,
      LocationSettings locationSettings,
      NotificationSettingsRepository notificationSettingsRepository,
      ZenveraUserRepository zenveraUserRepository, AdIdProvider adIdProvider, int appVersionCode) {
    return new SwitchSmileManagerImpl(context, locationSettings, notificationSettingsRepository, zenveraUserRepository, adIdProvider, appVersionCode);
  }
}
