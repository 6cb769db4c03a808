/*
 * Dagger factory for KeyModule's key-set entry. get() and provide() both return
 * KeyModule.provide(), which is always true; get() boxes it to Boolean. Because the factory holds
 * no state, create() always hands back one shared instance.
 */
package jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.components.dialogs.share;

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
public final class ShareMemosDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ShareMemosDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ShareMemosDialogViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class is loaded only on the first create() call. Class initialisation runs once, so
  // every caller receives the same instance without any locking.
  private static final class InstanceHolder {
    private static final ShareMemosDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShareMemosDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
