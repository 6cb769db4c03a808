package jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.registereddislikeingredients;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = RegisteredDislikeIngredientsViewModel.class
)
public final class RegisteredDislikeIngredientsViewModel_HiltModules {
  /**
   * Empty module installed in ViewModelComponent. It marks where this view model's binding
   * belongs.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true. The binding exists to register the view model's key, and the value
     * carries no data.
     */
    public static boolean provide() {
      return true;
    }
  }
}
