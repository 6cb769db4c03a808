/*
 * Supplies NearShopLocalDataSource objects, which need no dependencies, through one shared factory
 * object held in a lazily initialised holder class.
 */
package jp.co.zenvera.android.bargain.data.source.nearshop;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * get() does not apply the singleton scope recorded here; it builds a new object on every call.
 * Keeping one shared instance is left to whoever holds this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NearShopLocalDataSource_Factory implements Factory<NearShopLocalDataSource> {
  @Override
  public NearShopLocalDataSource get() {
    return newInstance();
  }

  public static NearShopLocalDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NearShopLocalDataSource newInstance() {
    return new NearShopLocalDataSource();
  }

  private static final class InstanceHolder {
    private static final NearShopLocalDataSource_Factory INSTANCE = new NearShopLocalDataSource_Factory();
  }
}
