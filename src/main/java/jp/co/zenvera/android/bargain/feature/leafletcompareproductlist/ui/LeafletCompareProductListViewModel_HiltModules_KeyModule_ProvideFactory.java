/*
 * Supplies the key-set value for LeafletCompareProductListViewModel by delegating to
 * KeyModule.provide(), which returns true. Because the factory has no fields, create() returns a
 * single shared instance. InstanceHolder builds that instance on first access, and Java class
 * initialization guarantees it is built once, even across threads.
 */
package jp.co.zenvera.android.bargain.feature.leafletcompareproductlist.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class LeafletCompareProductListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LeafletCompareProductListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LeafletCompareProductListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Initialized only when create() first reads INSTANCE, which delays building the factory until
   * it is first needed.
   */
  private static final class InstanceHolder {
    private static final LeafletCompareProductListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LeafletCompareProductListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
