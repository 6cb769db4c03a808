package jp.co.zenvera.android.bargain.feature.accountsettings.ui.password;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = AccountSettingsPasswordViewModel.class
)
public final class AccountSettingsPasswordViewModel_HiltModules {
  /**
   * Declares no bindings of its own; it is installed in the view model component.
   */
  @Module
  @InstallIn({ViewModelComponent.class})
  public static abstract class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The constant true marks this view model in the key set kept at activity-retained scope.
     */
    public static boolean provide() {
      return true;
    }
  }
}
