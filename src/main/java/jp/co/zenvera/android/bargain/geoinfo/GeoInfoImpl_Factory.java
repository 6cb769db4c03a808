/*
 * Builds GeoInfoImpl objects for the Dagger graph: create captures three providers, and each get
 * call pulls one Application, one LocationSettings and one AdIdProvider from them and passes them
 * to newInstance, which calls the GeoInfoImpl constructor. The factory keeps no built instance
 * itself. Whether repeated get calls share an object therefore depends on the scope and providers
 * wrapped around this factory, not on this class.
 */
package jp.co.zenvera.android.bargain.geoinfo;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.locationsetting.LocationSettings;
import jp.co.zenvera.android.common.provider.AdIdProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GeoInfoImpl_Factory implements Factory<GeoInfoImpl> {
  private final Provider<Application> applicationProvider;

  private final Provider<LocationSettings> locationSettingsProvider;

  private final Provider<AdIdProvider> adIdProviderProvider;

  private GeoInfoImpl_Factory(Provider<Application> applicationProvider,
      Provider<LocationSettings> locationSettingsProvider,
      Provider<AdIdProvider> adIdProviderProvider) {
    this.applicationProvider = applicationProvider;
    this.locationSettingsProvider = locationSettingsProvider;
    this.adIdProviderProvider = adIdProviderProvider;
  }

  @Override
  public GeoInfoImpl get() {
    // The providers are queried in the constructor's argument order on every call, and each call
    // constructs a new GeoInfoImpl from whatever they return.
    return newInstance(applicationProvider.get(), locationSettingsProvider.get(), adIdProviderProvider.get());
  }

  public static GeoInfoImpl_Factory create(Provider<Application> applicationProvider,
      Provider<LocationSettings> locationSettingsProvider,
      Provider<AdIdProvider> adIdProviderProvider) {
    return new GeoInfoImpl_Factory(applicationProvider, locationSettingsProvider, adIdProviderProvider);
  }

  public static GeoInfoImpl newInstance(Application application, LocationSettings locationSettings,
      AdIdProvider adIdProvider) {
    return new GeoInfoImpl(application, locationSettings, adIdProvider);
  }
}
