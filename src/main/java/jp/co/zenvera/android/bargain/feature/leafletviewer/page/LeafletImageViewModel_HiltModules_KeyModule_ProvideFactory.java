/*
 * Supplies the Boolean for KeyModule's key-set entry: get and the static provide both return the
 * module's constant, and create always returns one shared instance.
 */
package jp.co.zenvera.android.bargain.feature.leafletviewer.page;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class LeafletImageViewModel_HiltModules_KeyModule_ProvideFactory
    implements Factory<Boolean>
{
  /**
   * The holder class defers building the single instance until create is first called, and JVM
   * class initialisation ensures it is built once.
   */
  private static final class InstanceHolder
  {
    private static final LeafletImageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LeafletImageViewModel_HiltModules_KeyModule_ProvideFactory();
  }

  public static LeafletImageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide()
  {
    // Delegates to KeyModule.provide, so the result is always true.
    return LeafletImageViewModel_HiltModules.KeyModule.provide();
  }

  @Override
  public Boolean get()
  {
    // Autoboxes the constant, so every call returns Boolean.TRUE.
    return provide();
  }
}
