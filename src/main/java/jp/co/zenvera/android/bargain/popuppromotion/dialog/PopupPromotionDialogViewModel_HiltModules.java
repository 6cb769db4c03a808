package jp.co.zenvera.android.bargain.popuppromotion.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = PopupPromotionDialogViewModel.class
)
public final class PopupPromotionDialogViewModel_HiltModules {
  /**
   * Empty module installed in ViewModelComponent alongside KeyModule.
   */
  @dagger.Module
  @InstallIn({ViewModelComponent.class})
  public static abstract class BindsModule {
  }

  @dagger.Module
  @InstallIn({ViewModelComponent.class})
  public static final class KeyModule {
    // Always returns true; KeyModule_ProvideFactory hands out this value.
    public static boolean provide() {
      return true;
    }
  }
}
