/*
 * Builds BackyardClientManager from two GarageClient instances and the user container. The
 * metadata lists DeviceGuest and ZenveraUser qualifiers to tell the two client providers apart,
 * and get pulls one value from each provider per call.
 */
package jp.co.zenvera.android.bargain.client.auth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.garage.GarageClient;

/**
 * The singleton scope here is only metadata; the factory itself does not cache.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"jp.co.zenvera.android.bargain.client.di.qualifier.DeviceGuest", "jp.co.zenvera.android.bargain.client.di.qualifier.ZenveraUser"})
@DaggerGenerated
public final class BackyardClientManager_Factory implements Factory<BackyardClientManager> {
  private final Provider<GarageClient> firstClientProvider;

  private final Provider<GarageClient> secondClientProvider;

  private final Provider<ZenveraUserContainer> zenveraUserContainerProvider;

  private BackyardClientManager_Factory(Provider<GarageClient> firstClientProvider,
      Provider<GarageClient> secondClientProvider,
      Provider<ZenveraUserContainer> zenveraUserContainerProvider) {
    this.firstClientProvider = firstClientProvider;
    this.secondClientProvider = secondClientProvider;
    this.zenveraUserContainerProvider = zenveraUserContainerProvider;
  }

  @Override
  public BackyardClientManager get() {
    // Providers are queried in this order: first client, second client, then container.
    return newInstance(firstClientProvider.get(), secondClientProvider.get(), zenveraUserContainerProvider.get());
  }

  public static BackyardClientManager_Factory create(Provider<GarageClient> firstClientProvider,
      Provider<GarageClient> secondClientProvider,
      Provider<ZenveraUserContainer> zenveraUserContainerProvider) {
    return new BackyardClientManager_Factory(firstClientProvider, secondClientProvider, zenveraUserContainerProvider);
  }

  public static BackyardClientManager newInstance(GarageClient firstClient,
      GarageClient secondClient, ZenveraUserContainer zenveraUserContainer) {
    // firstClient and secondClient share a type, so swapping them still compiles but hands each
    // client to the wrong constructor slot. Keep this order aligned with the constructor and with
    // create.
    return new BackyardClientManager(firstClient, secondClient, zenveraUserContainer);
  }
}
