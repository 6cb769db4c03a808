/*
 * Dagger factory for KeyModule's key-set entry. get() and provide() both return
 * KeyModule.provide(), which is always true; get() boxes it to Boolean. Since the factory holds no
 * state, create() always returns one shared instance.
 */
package jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.tabcontent.all;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AllMemoTabViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AllMemoTabViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AllMemoTabViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class is loaded only on the first create() call. Its one-time class initialisation
  // gives every caller the same instance without locking.
  private static final class InstanceHolder {
    private static final AllMemoTabViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AllMemoTabViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
