/*
 * Supplies ApsAdRepositoryImpl with no dependencies: get() calls the no-argument constructor
 * through newInstance, so each call builds a new repository.
 */
package jp.co.zenvera.android.bargain.data.repository.advertisements.aps;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApsAdRepositoryImpl_Factory implements Factory<ApsAdRepositoryImpl> {
  @Override
  public ApsAdRepositoryImpl get() {
    return newInstance();
  }

  /**
   * Returns the one shared factory from the holder, since the factory has no state that could
   * differ between callers.
   */
  public static ApsAdRepositoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApsAdRepositoryImpl newInstance() {
    return new ApsAdRepositoryImpl();
  }

  private static final class InstanceHolder {
    private static final ApsAdRepositoryImpl_Factory INSTANCE = new ApsAdRepositoryImpl_Factory();
  }
}
