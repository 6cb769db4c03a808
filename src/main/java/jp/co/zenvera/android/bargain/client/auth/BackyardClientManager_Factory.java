package jp.co.zenvera.android.bargain.client.auth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.garage.GarageClient;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BackyardClientManager_Factory implements Factory<BackyardClientManager> {
  /**
   * Both clients have type GarageClient and are told apart only by position. Swapping first and
   * second still compiles but hands each client to the wrong slot.
   */
  private Provider<GarageClient> firstClientProvider;

  private Provider<GarageClient> secondClientProvider;

  private Provider<ZenveraUserContainer> zenveraUserContainerProvider;

  @Override
  public BackyardClientManager get() {
    return newInstance(firstClientProvider.get(), secondClientProvider.get(), zenveraUserContainerProvider.get());
  }

  public static BackyardClientManager newInstance(GarageClient firstClient,
      GarageClient secondClient, ZenveraUserContainer zenveraUserContainer) {
    return new BackyardClientManager(firstClient, secondClient, zenveraUserContainer);
  }
}
