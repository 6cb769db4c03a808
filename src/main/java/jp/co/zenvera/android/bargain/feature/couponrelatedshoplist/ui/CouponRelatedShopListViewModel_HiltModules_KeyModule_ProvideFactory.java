/*
 * Wraps KeyModule.provide as a Dagger Factory of Boolean, qualified with the KeySet marker, so the
 * container can add the view model's key-set entry. Both get and the static provide delegate to
 * the module.
 */
package jp.co.zenvera.android.bargain.feature.couponrelatedshoplist.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CouponRelatedShopListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns one shared instance held in a lazily initialised holder class, since the factory keeps
   * no state.
   */
  public static CouponRelatedShopListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CouponRelatedShopListViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final CouponRelatedShopListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CouponRelatedShopListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
