/*
 * Supplies SubscribedShopLocalDataSource objects, which take no dependencies. The factory itself
 * does not cache, so get() constructs a new instance on each call.
 */
package jp.co.zenvera.android.bargain.data.source.subscribedshop;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubscribedShopLocalDataSource_Factory implements Factory<SubscribedShopLocalDataSource> {
  @Override
  public SubscribedShopLocalDataSource get() {
    return newInstance();
  }

  public static SubscribedShopLocalDataSource_Factory create() {
    // Always the same factory object, held in InstanceHolder and created once by the JVM on first
    // access.
    return InstanceHolder.INSTANCE;
  }

  public static SubscribedShopLocalDataSource newInstance() {
    return new SubscribedShopLocalDataSource();
  }

  private static final class InstanceHolder {
    private static final SubscribedShopLocalDataSource_Factory INSTANCE = new SubscribedShopLocalDataSource_Factory();
  }
}
