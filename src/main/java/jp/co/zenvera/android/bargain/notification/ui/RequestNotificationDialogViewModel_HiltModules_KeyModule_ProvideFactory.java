/*
 * Dagger factory for the view model's key-set entry. get returns the boxed result of
 * KeyModule.provide, which is always true.
 */
package jp.co.zenvera.android.bargain.notification.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RequestNotificationDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RequestNotificationDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so create returns one shared instance from a holder class that
    // is initialised on first access.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RequestNotificationDialogViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final RequestNotificationDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RequestNotificationDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
