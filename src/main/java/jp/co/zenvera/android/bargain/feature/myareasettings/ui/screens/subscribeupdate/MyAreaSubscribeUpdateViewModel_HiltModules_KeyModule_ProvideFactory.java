/*
 * Wraps KeyModule.provide as a Dagger Factory of Boolean, so each get returns the constant true
 * for this view model's key-set entry. With no state to keep, create always hands out the one
 * instance held in InstanceHolder. That instance is created when the holder class is first loaded,
 * and the static provide can be called without a factory.
 */
package jp.co.zenvera.android.bargain.feature.myareasettings.ui.screens.subscribeupdate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MyAreaSubscribeUpdateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Returns the result boxed as a Boolean, as the generic Factory interface requires.
    return provide();
  }

  public static MyAreaSubscribeUpdateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MyAreaSubscribeUpdateViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Loading of this class is deferred until INSTANCE is first read, so the single instance is
   * created once and on demand, without locks.
   */
  private static final class InstanceHolder {
    private static final MyAreaSubscribeUpdateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyAreaSubscribeUpdateViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
