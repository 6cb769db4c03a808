package jp.co.zenvera.android.bargain.feature.browseproducts.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = BrowseProductsViewModel.class
)
public final class BrowseProductsViewModel_HiltModules {
  /**
   * Holds no bindings of its own.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true, so the value carries nothing beyond the binding existing.
     */
    public static boolean provide() {
      return true;
    }
  }
}
