package jp.co.zenvera.android.bargain.feature.shopdetail.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory for the KeyModule binding; holds no state.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ShopDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Delegates to KeyModule, so the result is always true.
   */
  public static boolean provide() {
    return ShopDetailViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ShopDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShopDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
