package jp.co.zenvera.android.bargain.customwebviewtab;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = CustomWebViewTabViewModel.class
)
public final class CustomWebViewTabViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true, so the boolean carries nothing beyond the presence of this binding.
     */
    public static boolean provide() {
      return true;
    }
  }
}
