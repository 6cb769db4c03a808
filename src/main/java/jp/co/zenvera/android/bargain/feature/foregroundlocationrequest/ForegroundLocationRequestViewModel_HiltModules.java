package jp.co.zenvera.android.bargain.feature.foregroundlocationrequest;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ForegroundLocationRequestViewModel.class
)
public final class ForegroundLocationRequestViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The constant true registers ForegroundLocationRequestViewModel as a view model key in the
     * retained component.
     */
    public static boolean provide() {
      return true;
    }
  }
}
