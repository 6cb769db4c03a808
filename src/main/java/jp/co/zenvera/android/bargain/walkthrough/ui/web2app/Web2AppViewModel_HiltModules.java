package jp.co.zenvera.android.bargain.walkthrough.ui.web2app;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = Web2AppViewModel.class
)
public final class Web2AppViewModel_HiltModules {
  /**
   * Installed per ViewModel scope and declares no bindings here.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  /**
   * Singleton-wide key entry. provide() always returns true, marking Web2AppViewModel as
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
