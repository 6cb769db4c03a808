package jp.co.zenvera.android.bargain.feature.subscribedshopedit.ui;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Marks SubscribedShopEditViewModel as the class these modules belong to.
 */
@OriginatingElement(
    topLevelClass = SubscribedShopEditViewModel.class
)
public final class SubscribedShopEditViewModel_HiltModules {
  @Module
  @InstallIn
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn
  public static final class KeyModule {
    /**
     * Always returns true and carries no other data.
     */
    public static boolean provide() {
      return true;
    }
  }
}
