/*
 * Registers PopupPromotionDialogViewModel for Hilt's view model lookup in two parts. BindsModule,
 * installed in the ViewModelComponent, puts the instance into the HiltViewModelMap under the class
 * key. KeyModule, installed in the ActivityRetainedComponent, puts the same class key into the key
 * set with the value true.
 */
package jp.co.zenvera.android.bargain.popuppromotion.dialog;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = PopupPromotionDialogViewModel.class
)
public final class PopupPromotionDialogViewModel_HiltModules {
  private PopupPromotionDialogViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PopupPromotionDialogViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PopupPromotionDialogViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PopupPromotionDialogViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The key set maps this class key to true.
      return true;
    }
  }
}
