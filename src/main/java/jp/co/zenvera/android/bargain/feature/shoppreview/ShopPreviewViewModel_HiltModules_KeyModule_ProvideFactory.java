/*
 * Supplies KeyModule's boolean entry for ShopPreviewViewModel through one shared, stateless
 * factory. create() hands out that single instance, and get() boxes the value from
 * KeyModule.provide().
 */
package jp.co.zenvera.android.bargain.feature.shoppreview;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShopPreviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ShopPreviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ShopPreviewViewModel_HiltModules.KeyModule.provide();
  }

  // Holder idiom: INSTANCE is built when this nested class first loads, on the first create()
  // call, with no explicit locking.
  private static final class InstanceHolder {
    private static final ShopPreviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShopPreviewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
