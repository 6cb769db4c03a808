/*
 * Supplies ShopFrontDismissedFlagRepositoryImpl, which takes no dependencies, so create returns
 * one shared factory and get just calls the no-argument constructor.
 */
package jp.co.zenvera.android.bargain.data.repository.shopfront;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ShopFrontDismissedFlagRepositoryImpl_Factory implements Factory<ShopFrontDismissedFlagRepositoryImpl> {
  @Override
  public ShopFrontDismissedFlagRepositoryImpl get() {
    return newInstance();
  }

  public static ShopFrontDismissedFlagRepositoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShopFrontDismissedFlagRepositoryImpl newInstance() {
    return new ShopFrontDismissedFlagRepositoryImpl();
  }

  /**
   * INSTANCE is built when InstanceHolder is first used by create, and the JVM runs that
   * initialization exactly once, even under concurrent calls.
   */
  private static final class InstanceHolder {
    private static final ShopFrontDismissedFlagRepositoryImpl_Factory INSTANCE = new ShopFrontDismissedFlagRepositoryImpl_Factory();
  }
}
