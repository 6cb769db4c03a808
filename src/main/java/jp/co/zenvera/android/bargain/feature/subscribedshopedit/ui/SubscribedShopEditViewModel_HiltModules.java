package jp.co.zenvera.android.bargain.feature.subscribedshopedit.ui;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Marks SubscribedShopEditViewModel as the class these modules belong to.
 */
@OriginatingElement(
    topLevelClass = SubscribedShopEditViewModel.class
)
public final class SubscribedShopEditViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true and carries no other data.
     */
    public static boolean provide() {
      return true;
    }
  }
}
