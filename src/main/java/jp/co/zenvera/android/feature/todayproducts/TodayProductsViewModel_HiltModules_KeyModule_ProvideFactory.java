/*
 * Supplies the key-set marker for the today-products view model. get() boxes the result of
 * provide(), which forwards to KeyModule.provide() and yields true, and create() returns a single
 * shared instance.
 */
package jp.co.zenvera.android.feature.todayproducts;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TodayProductsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TodayProductsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TodayProductsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder class delays building the instance until create() is first called.
   */
  private static final class InstanceHolder {
    private static final TodayProductsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TodayProductsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
