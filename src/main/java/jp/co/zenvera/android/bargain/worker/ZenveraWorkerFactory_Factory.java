/*
 * Builds the worker factory from a map of worker providers, resolving the map from its Provider on
 * each get() and passing it to the constructor via newInstance.
 */
package jp.co.zenvera.android.bargain.worker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Map;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ZenveraWorkerFactory_Factory implements Factory<ZenveraWorkerFactory> {
  /**
   * Raw Map type, so the key and value types are not checked here.
   */
  private final Provider<Map> workerProvidersProvider;

  private ZenveraWorkerFactory_Factory(Provider<Map> workerProvidersProvider) {
    this.workerProvidersProvider = workerProvidersProvider;
  }

  @Override
  public ZenveraWorkerFactory get() {
    // Every call resolves the map again and constructs a new worker factory.
    return newInstance(workerProvidersProvider.get());
  }

  public static ZenveraWorkerFactory_Factory create(Provider<Map> workerProvidersProvider) {
    return new ZenveraWorkerFactory_Factory(workerProvidersProvider);
  }

  public static ZenveraWorkerFactory newInstance(Map workerProviders) {
    return new ZenveraWorkerFactory(workerProviders);
  }
}
