package jp.co.zenvera.android.bargain.feature.bglocationpermissionrequester.ui;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = BGLocationPermissionRequesterViewModel.class
)
public final class BGLocationPermissionRequesterViewModel_HiltModules {
  /**
   * Installed in ViewModelComponent, where the ViewModel's binding is resolved.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Always true, so this ViewModel's key is always present in the ActivityRetainedComponent map.
     */
    public static boolean isEnabled() {
      return true;
    }
  }
}
