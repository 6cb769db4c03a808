/*
 * Builds AdNetworkSlotLocalDataSource, which needs no dependencies. The factory therefore has no
 * fields, and one shared factory object serves every caller.
 */
package jp.co.zenvera.android.bargain.data.source.adnetwork.slot;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AdNetworkSlotLocalDataSource_Factory implements Factory<AdNetworkSlotLocalDataSource> {
  @Override
  public AdNetworkSlotLocalDataSource get() {
    return newInstance();
  }

  public static AdNetworkSlotLocalDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdNetworkSlotLocalDataSource newInstance() {
    return new AdNetworkSlotLocalDataSource();
  }

  /**
   * The JVM initializes this holder class once, on the first create() call, so INSTANCE is built
   * lazily and then reused. get() still creates a new data source each time.
   */
  private static final class InstanceHolder {
    private static final AdNetworkSlotLocalDataSource_Factory INSTANCE = new AdNetworkSlotLocalDataSource_Factory();
  }
}
