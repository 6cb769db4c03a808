/*
 * Dagger factory for KeyModule's key-set entry; get and the static provide both return
 * KeyModule.provide(), which is always true.
 */
package jp.co.zenvera.android.bargain.feature.productcornerdetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class ProductCornerDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * The factory holds no state, so every call returns one shared instance, built the first time
   * InstanceHolder is loaded.
   */
  public static ProductCornerDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ProductCornerDetailViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ProductCornerDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProductCornerDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
