/*
 * Builds AdNetworkTargetingLocalDataSource, which takes no constructor arguments. The factory
 * carries no providers, and a single factory object is shared.
 */
package jp.co.zenvera.android.bargain.data.source.adnetwork.target;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton is only recorded here, because get() builds a new data source per call. Sharing one
 * instance depends on the component caching this factory's output.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AdNetworkTargetingLocalDataSource_Factory implements Factory<AdNetworkTargetingLocalDataSource> {
  @Override
  public AdNetworkTargetingLocalDataSource get() {
    return newInstance();
  }

  public static AdNetworkTargetingLocalDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdNetworkTargetingLocalDataSource newInstance() {
    return new AdNetworkTargetingLocalDataSource();
  }

  private static final class InstanceHolder {
    private static final AdNetworkTargetingLocalDataSource_Factory INSTANCE = new AdNetworkTargetingLocalDataSource_Factory();
  }
}
