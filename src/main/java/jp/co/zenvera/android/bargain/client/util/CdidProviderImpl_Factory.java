/*
 * Supplies CdidProviderImpl objects; with no dependencies, the factory itself is one shared
 * instance from InstanceHolder, while get still calls the no-argument constructor each time.
 */
package jp.co.zenvera.android.bargain.client.util;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CdidProviderImpl_Factory implements Factory<CdidProviderImpl> {
  @Override
  public CdidProviderImpl get() {
    return newInstance();
  }

  public static CdidProviderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CdidProviderImpl newInstance() {
    return new CdidProviderImpl();
  }

  /**
   * The holder class defers creating the shared factory until create is first called.
   */
  private static final class InstanceHolder {
    private static final CdidProviderImpl_Factory INSTANCE = new CdidProviderImpl_Factory();
  }
}
