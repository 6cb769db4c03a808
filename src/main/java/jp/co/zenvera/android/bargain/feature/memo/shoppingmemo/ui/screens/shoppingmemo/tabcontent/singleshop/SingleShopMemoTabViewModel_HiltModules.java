package jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.tabcontent.singleshop;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = SingleShopMemoTabViewModel.class
)
public final class SingleShopMemoTabViewModel_HiltModules {
  /**
   * This module is empty. Hilt links it to the view model through the class named in
   * OriginatingElement.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    /**
     * This always returns true. Only the presence of the entry marks the class as a Hilt view
     * model.
     */
    public static boolean provide() {
      return true;
    }
  }
}
