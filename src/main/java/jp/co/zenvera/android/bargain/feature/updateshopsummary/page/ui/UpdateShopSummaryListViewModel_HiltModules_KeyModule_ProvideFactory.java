/*
 * Dagger factory for KeyModule's key-set entry, whose value is always true. The factory has no
 * state, so create returns one shared instance from a nested holder class. The JVM initialises
 * that holder lazily and thread-safely on the first create call.
 */
package jp.co.zenvera.android.bargain.feature.updateshopsummary.page.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class UpdateShopSummaryListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result to satisfy Factory<Boolean>.
    return provide();
  }

  public static UpdateShopSummaryListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UpdateShopSummaryListViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final UpdateShopSummaryListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UpdateShopSummaryListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
