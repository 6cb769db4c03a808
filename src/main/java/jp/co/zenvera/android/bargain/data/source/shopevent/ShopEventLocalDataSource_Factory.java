/*
 * Supplies ShopEventLocalDataSource objects that take no dependencies. Every get() or newInstance
 * call constructs a new one, while create() always returns the single factory held by
 * InstanceHolder.
 */
package jp.co.zenvera.android.bargain.data.source.shopevent;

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
public final class ShopEventLocalDataSource_Factory implements Factory<ShopEventLocalDataSource> {
  @Override
  public ShopEventLocalDataSource get() {
    return newInstance();
  }

  public static ShopEventLocalDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShopEventLocalDataSource newInstance() {
    return new ShopEventLocalDataSource();
  }

  private static final class InstanceHolder {
    /**
     * Created by the JVM when InstanceHolder is first touched, which happens on the first create()
     * call.
     */
    private static final ShopEventLocalDataSource_Factory INSTANCE = new ShopEventLocalDataSource_Factory();
  }
}
