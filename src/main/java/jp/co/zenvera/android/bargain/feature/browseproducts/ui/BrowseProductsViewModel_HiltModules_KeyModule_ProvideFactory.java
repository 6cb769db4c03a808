/*
 * Supplies the Boolean for BrowseProductsViewModel's key-set entry by delegating to
 * KeyModule.provide. It does this through one shared factory instance that holds no state.
 */
package jp.co.zenvera.android.bargain.feature.browseproducts.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BrowseProductsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive returned by provide to satisfy Factory<Boolean>.
    return provide();
  }

  public static BrowseProductsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialized on first use of create. Because JVM class initialization runs
    // once, the single instance is built lazily and exactly once.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BrowseProductsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final BrowseProductsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BrowseProductsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
