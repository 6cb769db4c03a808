/*
 * Supplies the key-set entry for PopupPromotionDialogViewModel. get() and the static provide()
 * both delegate to KeyModule.provide(), and create() returns one shared factory.
 */
package jp.co.zenvera.android.bargain.popuppromotion.dialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PopupPromotionDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PopupPromotionDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialized on the first create() call, so the single instance is built
    // lazily without any locking.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PopupPromotionDialogViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final PopupPromotionDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PopupPromotionDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
