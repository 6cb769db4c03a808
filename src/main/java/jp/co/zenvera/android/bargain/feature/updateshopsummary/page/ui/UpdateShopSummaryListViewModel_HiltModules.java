package jp.co.zenvera.android.bargain.feature.updateshopsummary.page.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = UpdateShopSummaryListViewModel.class
)
public final class UpdateShopSummaryListViewModel_HiltModules {
  /**
   * This module is installed in the view model component and declares no bindings of its own.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  /**
   * This module is installed in the activity-retained component. Its provide() always returns
   * true.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
