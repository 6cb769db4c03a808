package jp.co.zenvera.android.bargain.feature.myareasettings.ui.screens.entry;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Hilt modules that tie MyAreaSettingsEntryViewModel to the activity-retained component.
 */
@OriginatingElement(
    topLevelClass = MyAreaSettingsEntryViewModel.class
)
public final class MyAreaSettingsEntryViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true, so this entry carries no data beyond being present.
     */
    public static boolean provide() {
      return true;
    }
  }
}
