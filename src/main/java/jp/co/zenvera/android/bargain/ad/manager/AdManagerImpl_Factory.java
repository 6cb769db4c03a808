/*
 * Dagger factory that builds AdManagerImpl from seven dependencies: the Application, the
 * ad-network info and slot repositories, a display width in dp, CriteoSettings, an ApsAdPrefetcher
 * and a DeviceModelProvider. The constructor and create store one provider per dependency. get
 * asks each provider for a value and passes the results to newInstance, which calls the
 * AdManagerImpl constructor with the same order of arguments.
 */
package jp.co.zenvera.android.bargain.ad.manager;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.ad.CriteoSettings;
import jp.co.zenvera.android.bargain.data.repository.adnetwork.slot.AdNetworkSlotRepository;
import jp.co.zenvera.android.bargain.data.repository.advertisements.AdNetworkInfoRepository;
import jp.co.zenvera.android.common.provider.DeviceModelProvider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdManagerImpl_Factory implements Factory<AdManagerImpl> {
  private final Provider<Application> applicationProvider;

  private final Provider<AdNetworkInfoRepository> adNetworkInfoRepositoryProvider;

  private final Provider<AdNetworkSlotRepository> adNetworkSlotRepositoryProvider;

  // Supplies a boxed Integer, which newInstance takes as a primitive int.
  private final Provider<Integer> displayWidthDpProvider;

  private final Provider<CriteoSettings> criteoSettingsProvider;

  private final Provider<ApsAdPrefetcher> apsAdPrefetcherProvider;

  private final Provider<DeviceModelProvider> deviceModelProviderProvider;

  // The public constructor and create do the same job. Both keep the providers without calling
  // them, so no dependency is built until get runs.
  public AdManagerImpl_Factory(Provider<Application> applicationProvider,
      Provider<AdNetworkInfoRepository> adNetworkInfoRepositoryProvider,
      Provider<AdNetworkSlotRepository> adNetworkSlotRepositoryProvider,
      Provider<Integer> displayWidthDpProvider, Provider<CriteoSettings> criteoSettingsProvider,
      Provider<ApsAdPrefetcher> apsAdPrefetcherProvider,
      Provider<DeviceModelProvider> deviceModelProviderProvider) {
    this.applicationProvider = applicationProvider;
    this.adNetworkInfoRepositoryProvider = adNetworkInfoRepositoryProvider;
    this.adNetworkSlotRepositoryProvider = adNetworkSlotRepositoryProvider;
    this.displayWidthDpProvider = displayWidthDpProvider;
    this.criteoSettingsProvider = criteoSettingsProvider;
    this.apsAdPrefetcherProvider = apsAdPrefetcherProvider;
    this.deviceModelProviderProvider = deviceModelProviderProvider;
  }

  @Override
  public AdManagerImpl get() {
    // The providers are queried left to right in field order, once per call, so each call builds a
    // new AdManagerImpl from fresh provider values. A provider that throws stops the ones after it
    // from being asked.
    return newInstance(applicationProvider.get(), adNetworkInfoRepositoryProvider.get(), adNetworkSlotRepositoryProvider.get(), displayWidthDpProvider.get(), criteoSettingsProvider.get(), apsAdPrefetcherProvider.get(), deviceModelProviderProvider.get());
  }

  public static AdManagerImpl_Factory create(Provider<Application> applicationProvider,
      Provider<AdNetworkInfoRepository> adNetworkInfoRepositoryProvider,
      Provider<AdNetworkSlotRepository> adNetworkSlotRepositoryProvider,
      Provider<Integer> displayWidthDpProvider, Provider<CriteoSettings> criteoSettingsProvider,
      Provider<ApsAdPrefetcher> apsAdPrefetcherProvider,
      Provider<DeviceModelProvider> deviceModelProviderProvider) {
    return new AdManagerImpl_Factory(applicationProvider, adNetworkInfoRepositoryProvider, adNetworkSlotRepositoryProvider, displayWidthDpProvider, criteoSettingsProvider, apsAdPrefetcherProvider, deviceModelProviderProvider);
  }

  // The int parameter unboxes the provided Integer at the get call site. If displayWidthDpProvider
  // returned null, that unboxing would throw NullPointerException before any constructor runs.
  public static AdManagerImpl newInstance(Application application,
      AdNetworkInfoRepository adNetworkInfoRepository,
      AdNetworkSlotRepository adNetworkSlotRepository, int displayWidthDp,
      CriteoSettings criteoSettings, ApsAdPrefetcher apsAdPrefetcher,
      DeviceModelProvider deviceModelProvider) {
    return new AdManagerImpl(application, adNetworkInfoRepository, adNetworkSlotRepository, displayWidthDp, criteoSettings, apsAdPrefetcher, deviceModelProvider);
  }
}
