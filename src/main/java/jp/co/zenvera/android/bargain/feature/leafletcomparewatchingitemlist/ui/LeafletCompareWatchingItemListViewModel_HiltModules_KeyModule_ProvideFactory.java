/*
 * Dagger factory for KeyModule's boolean key-set entry: get() and the static provide() both
 * delegate to KeyModule.provide(), so every call yields true.
 */
package jp.co.zenvera.android.bargain.feature.leafletcomparewatchingitemlist.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class LeafletCompareWatchingItemListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns one shared instance, because the factory holds no state.
   */
  public static LeafletCompareWatchingItemListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LeafletCompareWatchingItemListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers building the instance until create() first touches it, and the JVM's
   * class initialization makes only one instance.
   */
  private static final class InstanceHolder {
    private static final LeafletCompareWatchingItemListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LeafletCompareWatchingItemListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
