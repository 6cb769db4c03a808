package jp.co.zenvera.android.bargain.feature.leafletcompareregister.ui;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Groups the modules that make LeafletCompareRegisterViewModel available to Hilt.
 */
@OriginatingElement(
    topLevelClass = LeafletCompareRegisterViewModel.class
)
public final class LeafletCompareRegisterViewModel_HiltModules {
  /**
   * Empty module installed in ViewModelComponent.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Always true; the KeyModule provide factory returns this value.
     */
    public static boolean isEnabled() {
      return true;
    }
  }
}
