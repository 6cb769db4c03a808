package jp.co.zenvera.android.bargain.feature.accountsettings.ui.withdrawal;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = WithdrawalViewModel.class
)
public final class WithdrawalViewModel_HiltModules {
  /**
   * Holds no bindings; its only role is being installed in the view model component.
   */
  @Module
  @InstallIn({ViewModelComponent.class})
  public static abstract class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Always true; it enters this view model into the key set held at activity-retained scope.
     */
    public static boolean provide() {
      return true;
    }
  }
}
