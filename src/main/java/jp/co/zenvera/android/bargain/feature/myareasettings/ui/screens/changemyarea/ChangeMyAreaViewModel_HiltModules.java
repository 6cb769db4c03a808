package jp.co.zenvera.android.bargain.feature.myareasettings.ui.screens.changemyarea;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = ChangeMyAreaViewModel.class
)
public final class ChangeMyAreaViewModel_HiltModules {
  /**
   * This module is empty. Hilt ties it to the view model through OriginatingElement.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    /**
     * This always returns true. Only the presence of the entry marks ChangeMyAreaViewModel as a
     * Hilt view model.
     */
    public static boolean provide() {
      return true;
    }
  }
}
