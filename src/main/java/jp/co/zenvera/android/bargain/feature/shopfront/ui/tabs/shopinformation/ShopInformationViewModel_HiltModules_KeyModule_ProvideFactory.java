/*
 * Exposes ShopInformationViewModel's KeyModule.provide as a Dagger Factory of Boolean. The get
 * method delegates to the static provide, which returns KeyModule's constant true. The create
 * method returns the single instance held by InstanceHolder.
 */
package jp.co.zenvera.android.bargain.feature.shopfront.ui.tabs.shopinformation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ShopInformationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result to satisfy Factory<Boolean>.
    return provide();
  }

  public static ShopInformationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ShopInformationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The static field is set once when this holder class is initialized on first use. After that,
   * every create call returns the same object.
   */
  private static final class InstanceHolder {
    private static final ShopInformationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShopInformationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
