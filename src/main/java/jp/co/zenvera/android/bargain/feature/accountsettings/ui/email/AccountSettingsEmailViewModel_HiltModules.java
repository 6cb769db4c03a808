package jp.co.zenvera.android.bargain.feature.accountsettings.ui.email;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

// Hilt generated code
@OriginatingElement(
    topLevelClass = AccountSettingsEmailViewModel.class
)
public final class AccountSettingsEmailViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    public static boolean provide() {
      // Always true; the key, not this value, registers the view model.
      return true;
    }
  }
}
