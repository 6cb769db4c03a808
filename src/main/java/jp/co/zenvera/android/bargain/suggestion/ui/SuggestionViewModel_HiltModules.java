package jp.co.zenvera.android.bargain.suggestion.ui;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = SuggestionViewModel.class
)
public final class SuggestionViewModel_HiltModules {
  /**
   * Has no members. Its installation in ViewModelComponent alone registers SuggestionViewModel.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Always true. Only the presence of the entry matters, not its value.
     */
    public static boolean provide() {
      return true;
    }
  }
}
