package jp.co.zenvera.android.bargain.walkthrough.ui.start;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = WalkThroughStartViewModel.class
)
public final class WalkThroughStartViewModel_HiltModules {
  /**
   * Installed per ViewModel scope and declares no bindings of its own here.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  /**
   * Singleton-wide key entry. provide() always returns true, marking WalkThroughStartViewModel as
   * registered.
   */
  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
