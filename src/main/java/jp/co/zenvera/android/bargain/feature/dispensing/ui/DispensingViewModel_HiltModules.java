package jp.co.zenvera.android.bargain.feature.dispensing.ui;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = DispensingViewModel.class
)
public final class DispensingViewModel_HiltModules {
  /**
   * Declares no bindings.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The constant true registers DispensingViewModel as a view model key in the retained
     * component.
     */
    public static boolean provide() {
      return true;
    }
  }
}
