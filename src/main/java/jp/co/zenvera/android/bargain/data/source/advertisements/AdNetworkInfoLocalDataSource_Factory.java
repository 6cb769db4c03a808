/*
 * Builds AdNetworkInfoLocalDataSource, which has a no-argument constructor. The factory has no
 * state, and create() hands out one shared factory object.
 */
package jp.co.zenvera.android.bargain.data.source.advertisements;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AdNetworkInfoLocalDataSource_Factory implements Factory<AdNetworkInfoLocalDataSource> {
  @Override
  public AdNetworkInfoLocalDataSource get() {
    return newInstance();
  }

  public static AdNetworkInfoLocalDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdNetworkInfoLocalDataSource newInstance() {
    return new AdNetworkInfoLocalDataSource();
  }

  /**
   * The JVM initializes this holder class on first access, so INSTANCE is created lazily and built
   * once.
   */
  private static final class InstanceHolder {
    private static final AdNetworkInfoLocalDataSource_Factory INSTANCE = new AdNetworkInfoLocalDataSource_Factory();
  }
}
