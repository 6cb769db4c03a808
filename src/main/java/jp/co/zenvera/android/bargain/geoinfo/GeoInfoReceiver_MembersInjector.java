/*
 * Fills the three injected fields of a GeoInfoReceiver. create stores one provider per field, and
 * injectMembers takes a value from each provider and assigns it through the matching static
 * method, in the order locationSettings, geoInfo, adIdProvider. The fields are written directly,
 * so they must stay non-private and reachable from this package. No value is checked for null, and
 * calling injectMembers again overwrites every field with fresh provider values.
 */
package jp.co.zenvera.android.bargain.geoinfo;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.locationsetting.LocationSettings;
import jp.co.zenvera.android.common.provider.AdIdProvider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GeoInfoReceiver_MembersInjector implements MembersInjector<GeoInfoReceiver> {
  private final Provider<LocationSettings> locationSettingsProvider;

  private final Provider<GeoInfo> geoInfoProvider;

  private final Provider<AdIdProvider> adIdProviderProvider;

  private GeoInfoReceiver_MembersInjector(Provider<LocationSettings> locationSettingsProvider,
      Provider<GeoInfo> geoInfoProvider, Provider<AdIdProvider> adIdProviderProvider) {
    this.locationSettingsProvider = locationSettingsProvider;
    this.geoInfoProvider = geoInfoProvider;
    this.adIdProviderProvider = adIdProviderProvider;
  }

  @Override
  public void injectMembers(GeoInfoReceiver instance) {
    injectLocationSettings(instance, locationSettingsProvider.get());
    injectGeoInfo(instance, geoInfoProvider.get());
    injectAdIdProvider(instance, adIdProviderProvider.get());
  }

  public static MembersInjector<GeoInfoReceiver> create(
      Provider<LocationSettings> locationSettingsProvider, Provider<GeoInfo> geoInfoProvider,
      Provider<AdIdProvider> adIdProviderProvider) {
    return new GeoInfoReceiver_MembersInjector(locationSettingsProvider, geoInfoProvider, adIdProviderProvider);
  }

  // The static setters let a component inject a single field without a members-injector instance.
  // Each setter is a plain field write.
  public static void injectLocationSettings(GeoInfoReceiver instance,
      LocationSettings locationSettings) {
    instance.locationSettings = locationSettings;
  }

  public static void injectGeoInfo(GeoInfoReceiver instance, GeoInfo geoInfo) {
    instance.geoInfo = geoInfo;
  }

  public static void injectAdIdProvider(GeoInfoReceiver instance, AdIdProvider adIdProvider) {
    instance.adIdProvider = adIdProvider;
  }
}
