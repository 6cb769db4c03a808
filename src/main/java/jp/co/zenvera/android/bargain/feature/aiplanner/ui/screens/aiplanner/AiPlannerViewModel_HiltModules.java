package jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.aiplanner;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = AiPlannerViewModel.class
)
public final class AiPlannerViewModel_HiltModules {
  @InstallIn(ViewModelComponent.class)
  @dagger.Module
  public abstract static class BindsModule {
  }

  @InstallIn(SingletonComponent.class)
  @dagger.Module
  public static final class KeyModule {
    /**
     * Always returns true; only the key's presence for this view model matters, not the returned
     * value.
     */
    public static boolean provide() {
      return true;
    }
  }
}
