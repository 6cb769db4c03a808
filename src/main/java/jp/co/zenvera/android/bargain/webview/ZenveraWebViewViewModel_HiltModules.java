package jp.co.zenvera.android.bargain.webview;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = ZenveraWebViewViewModel.class
)
public final class ZenveraWebViewViewModel_HiltModules {
  /**
   * Holds no bindings in the singleton component.
   */
  @Module
  @InstallIn(SingletonComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
    /**
     * Contributes true under this view model's key in the view model component.
     */
    public static boolean key() {
      return true;
    }
  }
}
